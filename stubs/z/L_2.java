package z;

/** Stand-in for Compose's RowScope under its short name; {@code a()} is {@code Modifier.weight(1f)}. */
public class L_2 {
    public static final L_2 INSTANCE = new L_2();

    public static b0.o_2 a() {
        return ui.UiModifier.weight(1);
    }
}
