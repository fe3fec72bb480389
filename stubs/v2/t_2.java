package v2;

/** Stand-in for Kotlin's EmptyMap under its short name; {@code d} is the one value. */
public class t_2 {
    public static final java.util.Map d = kotlin.collections.MapsKt.emptyMap();
}
