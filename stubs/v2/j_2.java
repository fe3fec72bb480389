package v2;

/** Stand-in for Kotlin's array extensions (kotlin.collections.ArraysKt) under a short name: {@code O} is {@code toList}. */
public class j_2 {
    public static java.util.List O(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
