package z;

/** Stand-in for Compose's Arrangement.spacedBy under its short name. */
public class g_2 implements b_2, d_2 {
    public final float space;

    public g_2(float space) {
        this.space = space;
    }

    @Override
    public float spacing() {
        return space;
    }
}
