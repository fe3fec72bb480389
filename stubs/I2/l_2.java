package I2;

/** Stand-in for Kotlin's Lambda base class (kotlin.jvm.internal.Lambda) under its short name. */
public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> implements u2.c_2 {
    public l_2(int arity) {
        super(arity);
    }
}
