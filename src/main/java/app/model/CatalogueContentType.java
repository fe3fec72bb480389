/*
 * A per-index content-type function for a lazy list over items. h looks up the item, discards it
 * and always returns null.
 */
package app.model;

import java.util.List;

/**
 * Content types of the catalogue rows (case 3 transcription, 4 embedding): none. The item is
 * still looked up, so an index out of range throws.
 */
public final class CatalogueContentType extends I2.l_2 implements H2.c_2 {
    public final int id;
    public final List items;

    public CatalogueContentType(int id, List items) {
        super(1);
        this.id = id;
        this.items = items;
    }

    @Override
    public final Object h(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
