package b0;

/** Compose's Alignment.Horizontal under its short name. */
public class e_2 extends ui.Alignments {
    public e_2(int gravity) {
        super(gravity);
    }
}
