package H2;

/** Stand-in for Kotlin's Function3 under its short name: {@code e} is {@code invoke}. */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, u2.c_2 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
