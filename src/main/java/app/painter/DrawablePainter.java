/*
 * Paints an Android Drawable on a canvas and ties the drawable's running state to remember and
 * forget events. Two snapshot states are kept: a counter that DrawableCallbackAdapter increments
 * on invalidation, and the intrinsic size packed in a Size. onDraw reads the counter, sizes the
 * drawable to the draw area and draws it on the native canvas. onRemembered attaches the lazily
 * built callback, makes the drawable visible and starts animation; onForgotten and onAbandoned
 * undo these steps.
 */
package app.painter;

import node.ContentDrawScope;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import state.MutableState;
import state.RememberObserver;
import state.SnapshotStateKt;
import state.StructuralEqualityPolicy;

import unit.LayoutDirection;

import lambdas.LazyInitializer;

import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import geometry.Size;

import graphics.Canvas;
import graphics.CanvasInterop;
import graphics.ComposeColorFilter;

import drawscope.DrawContext;

import kotlin.math.MathKt;

import painting.Painter;

import sizes.SizeFactory;

import kotlin.LazyKt;

import kotlin.ranges.RangesKt;

import kotlin.Lazy;

public final class DrawablePainter extends Painter implements RememberObserver {

    public final Drawable drawable;
    public final MutableState size;
    /**
     * Built on first access in onRemembered, where it is cast to Drawable.Callback and attached to
     * the drawable.
     */
    public final Lazy callback;
    public final MutableState invalidateCount;
    public DrawablePainter(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.drawable = drawable;
        Integer i = 0;
        // Starts at 0. Only changes to it matter, since onDraw reads it just to depend on it.
        this.invalidateCount = SnapshotStateKt.mutableStateOf(i, StructuralEqualityPolicy.INSTANCE);
        Object obj = PainterDefaults.mainHandler;
        // Packed value for an unspecified size when the drawable has no intrinsic size
        long intrinsicSize = (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0)
          ? 9205357640488583168L
          : SizeFactory.size(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.size = SnapshotStateKt.mutableStateOf(new Size(intrinsicSize), StructuralEqualityPolicy.INSTANCE);
        this.callback = LazyKt.lazy(new LazyInitializer(4, this));
        // Bounds are set only when both intrinsic dimensions are non-negative; otherwise they stay
        // unset until onDraw sizes the drawable.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0)
          drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @Override
    public final void onForgotten() {
        if (this.drawable instanceof Animatable) {
            ((Animatable) this.drawable).stop();
        }
        this.drawable.setVisible(false, false);
        // Clearing the callback stops the drawable from reaching this painter's adapter after it
        // is forgotten.
        this.drawable.setCallback(null);
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback value = (Drawable.Callback)this.callback.getValue();
        this.drawable.setCallback(value);
        // The second argument true asks the drawable to restart any animation it runs.
        this.drawable.setVisible(true, true);
        if (this.drawable instanceof Animatable) {
            ((Animatable) this.drawable).start();
        }
    }

    @Override
    public final void onAbandoned() {
        onForgotten();
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        // Alpha is scaled to 0..255 and clamped. For example, 0.5 gives 127.5, which rounds to
        // 128; 1.2 clamps to 255.
        int w = RangesKt.coerceIn(MathKt.roundToInt(alpha * 255), 0, 255);
        this.drawable.setAlpha(w);
        // Returning true reports that the drawable applies the alpha itself.
        return true;
    }

    @Override
    public final boolean applyColorFilter(ComposeColorFilter colorFilter) {
        ColorFilter nativeColorFilter;
        if (colorFilter != null) nativeColorFilter = colorFilter.nativeColorFilter;
        else nativeColorFilter = null;
        this.drawable.setColorFilter(nativeColorFilter);
        return true;
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Ordinal 0 maps to 0 and ordinal 1 maps to 1, matching the View layout direction codes
        // for left-to-right and right-to-left.
        int ordinal = layoutDirection.ordinal();
        int code;
        if (ordinal != 0) {
            if (ordinal == 1) code = 1;
            else throw new NoWhenBranchMatchedException();
        } else code = 0;
        this.drawable.setLayoutDirection(code);
    }

    @Override
    public final long intrinsicSize() {
        return ((Size)this.size.getValue()).packedValue;
    }

    @Override
    public final void onDraw(ContentDrawScope contentDrawScope) {
        DrawContext drawContext = contentDrawScope.drawContext;
        Canvas canvas = drawContext.context.getCanvas();
        ((Number)this.invalidateCount.getValue()).intValue();
        // Bounds are rounded from the draw area. For example, a 100.4 by 50.6 area gives bounds of
        // 100 by 51.
        int width = MathKt.roundToInt(Size.getWidth(drawContext.getSize()));
        int height = MathKt.roundToInt(Size.getHeight(drawContext.getSize()));
        this.drawable.setBounds(0, 0, width, height);

        // save and restore keep any canvas changes made by the drawable out of later drawing.
        try {
            canvas.save();
            this.drawable.draw(CanvasInterop.nativeCanvas(canvas));
        } finally {
            canvas.restore();
        }
    }
}
