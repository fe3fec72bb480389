/*
 * Connects a platform Drawable's callback to a DrawablePainter. Each invalidation increments the
 * painter's invalidateCount state and refreshes its size state from the drawable's current
 * intrinsic dimensions. Schedule and unschedule requests go to the shared main-looper Handler held
 * lazily in PainterDefaults.
 */
package app.painter;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import geometry.Size;

import kotlin.Lazy;

import sizes.SizeFactory;

public final class DrawableCallbackAdapter implements Drawable.Callback {

    public final DrawablePainter painter;

    public DrawableCallbackAdapter(DrawablePainter drawablePainter) {
        this.painter = drawablePainter;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        DrawablePainter drawablePainter = this.painter;
        // DrawablePainter.onDraw reads this counter, so a new value makes that draw observe a
        // change. For example, 3 becomes 4 on the next invalidation.
        drawablePainter.invalidateCount.setValue(
          Integer.valueOf(
            ((Number) drawablePainter.invalidateCount.getValue()).intValue() + 1));
        Object obj = PainterDefaults.mainHandler;
        Drawable drawable2 = drawablePainter.drawable;
        // Packed value for an unspecified size when the drawable has no intrinsic size
        long intrinsicSize = (drawable2.getIntrinsicWidth() < 0 || drawable2.getIntrinsicHeight() < 0)
          ? 9205357640488583168L
          : SizeFactory.size(drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
        // The size is recomputed on each invalidation because a drawable's intrinsic size can
        // change between frames.
        drawablePainter.size.setValue(new Size(intrinsicSize));
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable what, long when) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        Intrinsics.checkNotNullParameter(what, "what");
        ((Handler) ((Lazy) PainterDefaults.mainHandler).getValue()).postAtTime(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        Intrinsics.checkNotNullParameter(runnable, "what");
        ((Handler) ((Lazy) PainterDefaults.mainHandler).getValue()).removeCallbacks(runnable);
    }
}
