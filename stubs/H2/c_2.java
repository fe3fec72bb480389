package H2;

/** Stand-in for Kotlin's Function1 under its short name: {@code h} is {@code invoke}. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, u2.c_2 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
