package z;

/** Stand-in for Compose's Spacer under its short name: an empty view sized by its modifier. */
public class c_2 {
    public static void a(P.p_2 composer, b0.o_2 modifier) {
        android.view.View view = composer.startView(-1, android.view.View::new);
        modifier.applyTo(view);
        composer.endView();
    }
}
