package layout;

/** Compose's Arrangement.spacedBy under its readable name. */
public class Spacing extends z.g_2 {
    public Spacing(float space) {
        super(space);
    }
}
