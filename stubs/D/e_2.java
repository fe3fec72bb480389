package D;

/** Stand-in for Compose's rounded-corner shapes under a short name: corners as a percent of the size; {@code a} is the circle. */
public class e_2 {
    public static final e_2 a = new e_2(50);

    public final int cornerPercent;

    public e_2(int cornerPercent) {
        this.cornerPercent = cornerPercent;
    }
}
