package functions;

/** Kotlin's Function0 under a readable name: implementers write {@code invoke}, which is {@link H2.a_2#a}. */
public interface Action extends H2.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
