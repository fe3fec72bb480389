package J0;

/** Stand-in for Compose's TextStyle under its short name. */
public class J extends text.TextAppearance {
    public J(float fontSize, boolean bold) {
        super(fontSize, bold);
    }
}
