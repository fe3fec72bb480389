package graphics;

/** Stand-in for Compose's ColorFilter: wraps an Android ColorFilter. */
public class ComposeColorFilter {
    public final android.graphics.ColorFilter nativeColorFilter;

    public ComposeColorFilter(android.graphics.ColorFilter nativeColorFilter) {
        this.nativeColorFilter = nativeColorFilter;
    }
}
