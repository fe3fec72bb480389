package b0;

/** Compose's Alignment.Vertical under its short name. */
public class f_2 extends ui.Alignments {
    public f_2(int gravity) {
        super(gravity);
    }
}
