package H2;

/** Stand-in for Kotlin's Function0 under its short name: {@code a} is {@code invoke}. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object>, u2.c_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
