package drawscope;

/**
 * Stand-in for Compose's DrawContext: the canvas and the size (packed) of the area being drawn.
 * The decompiled code reaches the canvas through {@code context}, which is this object.
 */
public class DrawContext {
    public final DrawContext context = this;
    final graphics.Canvas canvas;
    final long size;

    public DrawContext(graphics.Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public graphics.Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }
}
