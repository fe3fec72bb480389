package B;

import java.util.List;

/**
 * Item keys of a lazy list (case 29, the installed transcription files): the key of the item at an
 * index is what the key function gives for it.
 */
public final class M_2 extends I2.l_2 implements H2.c_2 {
    public final int id;
    public final H2.c_2 key;
    public final List items;

    public M_2(int id, H2.c_2 key, List items) {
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
