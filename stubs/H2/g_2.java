package H2;

/** Stand-in for Kotlin's Function4 under its short name: {@code d} is {@code invoke}. */
public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, u2.c_2 {
    Object d(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return d(p1, p2, p3, p4);
    }
}
