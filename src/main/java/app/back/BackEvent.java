/*
 * An immutable value handed to OnBackCallback's gesture hooks. It is built either from four raw
 * numbers or from the platform's android.window.BackEvent.
 */
package app.back;

/**
 * One step of a back gesture: where the touch is, how far the gesture has gone (0..1) and from
 * which edge it started.
 */
public final class BackEvent {

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    /**
     * Copies the four values of the platform event, a class that exists only from Android 14.
     */
    public BackEvent(android.window.BackEvent event) {
        this(event.getTouchX(), event.getTouchY(), event.getProgress(), event.getSwipeEdge());
    }
}
