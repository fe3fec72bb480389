package runtime;

/** Kotlin's Lambda base class under a readable name (see {@link I2.l_2}). */
public abstract class Lambda extends I2.l_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
