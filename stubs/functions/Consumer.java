package functions;

/** Kotlin's Function1 under a readable name: implementers write {@code invoke}, which is {@link H2.c_2#h}. */
public interface Consumer extends H2.c_2 {
    @Override
    Object invoke(Object value);

    @Override
    default Object h(Object value) {
        return invoke(value);
    }
}
