package P;

/** Stand-in for Compose's ProvidableCompositionLocal under its short name. */
public class R0_2 extends runtime.LocalKey {
    public R0_2(java.util.function.Supplier<Object> defaultValue) {
        super(defaultValue);
    }
}
