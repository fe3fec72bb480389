/*
 * Checks that DrawablePainter sizes the drawable to its intrinsic size at once and copies the draw
 * area, alpha, color filter and layout direction into it when drawing. It also checks that the
 * painter counts the drawable's invalidations.
 */
package app.painter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import drawscope.DrawContext;
import graphics.Canvas;
import graphics.ComposeColorFilter;
import node.ContentDrawScope;
import sizes.SizeFactory;
import unit.Direction;

@RunWith(RobolectricTestRunner.class)
public class DrawablePainterTest {

    @Test
    public void drawsIntoTheAreaWithAlphaAndFilterAndRedrawsOnInvalidation() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(10, 20);
        DrawablePainter painter = new DrawablePainter(drawable);
        // Construction alone has already set the bounds from the drawable's 10 by 20 size.
        assertEquals(new Rect(0, 0, 10, 20), drawable.getBounds());
        assertEquals(SizeFactory.size(10, 20), painter.intrinsicSize());
        painter.onRemembered();

        ColorFilter filter = new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        android.graphics.Canvas canvas = new android.graphics.Canvas(Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888));
        painter.draw(new ContentDrawScope(new DrawContext(new Canvas(canvas), SizeFactory.size(100.4f, 50.6f))),
                0.5f, new ComposeColorFilter(filter), Direction.Rtl);
        // The float area is rounded to whole pixels: 100.4 gives 100 and 50.6 gives 51.
        assertEquals(new Rect(0, 0, 100, 51), drawable.getBounds());
        // Alpha 0.5 of 255 is 127.5, which rounds to 128.
        assertEquals(128, drawable.getAlpha());
        assertSame(filter, drawable.getColorFilter());
        // Rtl becomes View.LAYOUT_DIRECTION_RTL, which is 1.
        assertEquals(1, drawable.getLayoutDirection());

        // Reading the count first makes the check independent of any invalidations the draw itself
        // caused.
        int drawn = ((Number) painter.invalidateCount.getValue()).intValue();
        drawable.invalidateSelf();
        assertEquals(drawn + 1, ((Number) painter.invalidateCount.getValue()).intValue());
    }
}
