package graphics;

/** Stand-in for Compose's Canvas.nativeCanvas accessor. */
public class CanvasInterop {
    public static android.graphics.Canvas nativeCanvas(Canvas canvas) {
        return canvas.nativeCanvas;
    }
}
