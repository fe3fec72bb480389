package v2;

/** Stand-in for Kotlin's EmptyList under its short name; {@code d} is the one value. */
public class s_2 {
    public static final java.util.List d = kotlin.collections.CollectionsKt.emptyList();
}
