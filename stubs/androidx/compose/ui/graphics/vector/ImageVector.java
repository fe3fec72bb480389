package androidx.compose.ui.graphics.vector;

/** Stand-in for Compose's ImageVector: an icon, known here only by its name (an Icon shows as a placeholder). */
public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }
}
