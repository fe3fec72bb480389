package z;

/** Stand-in for Compose's Arrangement.Horizontal: here only the space between children, in dp. */
public interface b_2 {
    default float spacing() {
        return 0;
    }
}
