package u2;

/** Stand-in for Kotlin's Function marker interface (kotlin.Function) under its short name. */
public interface c_2 extends kotlin.Function<Object> {
}
