/*
 * Single-argument function over a list. Its h casts the argument to an int index, reads items at
 * that index and returns null.
 */
package app.model;

import java.util.List;

public final class ModelItemAccessor extends I2.l_2 implements H2.c_2 {
    public final int variant;
    public final List items;

    public ModelItemAccessor(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object h(Object indexArg) {
        // All three variants run the same steps. An index outside the list makes List.get throw
        // IndexOutOfBoundsException, and a non-Number argument fails the cast.
        switch (variant) {
            case 0:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    return null;
                }
            case 1:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    return null;
                }
            default:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    return null;
                }
        }
    }
}
