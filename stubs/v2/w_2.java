package v2;

import java.util.Map;

/** Stand-in for Kotlin's map extensions (kotlin.collections.MapsKt) under a short name: {@code v} toMutableMap, {@code w} toSingletonMap. */
public class w_2 {
    public static Map v(Map map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }

    public static Map w(Map map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        return java.util.Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
