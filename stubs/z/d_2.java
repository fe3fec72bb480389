package z;

/** Stand-in for Compose's Arrangement.Vertical: here only the space between children, in dp. */
public interface d_2 {
    default float spacing() {
        return 0;
    }
}
