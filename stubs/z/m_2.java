package z;

/** Stand-in for Compose's Box without content under its short name: a view drawn by its modifier. */
public class m_2 {
    public static void a(b0.o_2 modifier, P.p_2 composer, int changed) {
        android.view.View view = composer.startView(-2, android.widget.FrameLayout::new);
        modifier.applyTo(view);
        composer.endView();
    }
}
