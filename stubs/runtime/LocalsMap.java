package runtime;

import java.util.HashMap;

/** Stand-in for Compose's persistent composition-local map: the locals provided at one point. */
public class LocalsMap {
    private final HashMap<LocalKey, Object> values;

    public LocalsMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    public Object get(LocalKey key) {
        // Default runs per read here; Compose computes it once.
        return values.containsKey(key) ? values.get(key) : key.defaultValue.get();
    }

    /** This map with one more value. */
    public LocalsMap with(LocalKey key, Object value) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new P.i0_2(copy);
    }
}
