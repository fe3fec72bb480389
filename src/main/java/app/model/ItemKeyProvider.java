/*
 * h turns a list index into a key: it reads items at that index and returns what key gives for
 * that item. id is stored but never read here.
 */
package app.model;

import java.util.List;

/**
 * Item keys of a lazy list (case 0 the search results, 1 the installed embedding files, 29 the installed
 * transcription files): the key of the
 * item at an index is what the key function gives for it.
 */
public class ItemKeyProvider extends I2.l_2 implements H2.c_2 {
    public final int id;
    public final H2.c_2 key;
    public final List items;

    public ItemKeyProvider(int id, H2.c_2 key, List items) {
        super(1);
        this.id = id;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object h(Object index) {
        return key.h(items.get(((Number) index).intValue()));
    }
}
