package core;

/** Stand-in for Kotlin's Lazy; values cross into Kotlin code as {@link kotlin.Lazy}. */
public interface Lazy extends kotlin.Lazy {
}
