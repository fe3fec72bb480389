package v2;

/** Stand-in for Kotlin's collection builders (kotlin.collections.CollectionsKt) under a short name: {@code B} is {@code listOf(vararg)}. */
public class l_2 {
    public static java.util.List B(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
