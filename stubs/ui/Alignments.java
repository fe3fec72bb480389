package ui;

/** Stand-in for Compose's Alignment: an Android gravity. */
public class Alignments {
    public static final Alignments START = new b0.e_2(android.view.Gravity.START);

    public final int gravity;

    public Alignments(int gravity) {
        this.gravity = gravity;
    }
}
