package b0;

/** Compose's Modifier under its short name; {@code i} is {@code then}. */
public class o_2 extends ui.UiModifier {
    public o_2(java.util.List<java.util.function.Consumer<android.view.View>> parts) {
        super(parts);
    }

    public o_2 i(o_2 other) {
        return then(other);
    }
}
