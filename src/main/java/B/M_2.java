package B;

import java.util.List;

/** Item keys of a lazy list under its other name: see {@link app.model.ItemKeyProvider}. */
public final class M_2 extends app.model.ItemKeyProvider {
    public M_2(int id, H2.c_2 key, List items) {
        super(id, key, items);
    }
}
