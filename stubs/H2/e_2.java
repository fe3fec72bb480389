package H2;

/** Stand-in for Kotlin's Function2 under its short name: {@code g} is {@code invoke}. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, u2.c_2 {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
