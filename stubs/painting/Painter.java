package painting;

/**
 * Stand-in for Compose's Painter: {@link #draw} applies alpha, color filter and layout direction (each only
 * when it changed and only if the painter takes it itself) and then lets the painter draw.
 */
public abstract class Painter {
    float alpha = 1f;
    graphics.ComposeColorFilter colorFilter;
    unit.LayoutDirection layoutDirection;

    public boolean applyAlpha(float alpha) {
        return false;
    }

    public boolean applyColorFilter(graphics.ComposeColorFilter colorFilter) {
        return false;
    }

    public void applyLayoutDirection(unit.LayoutDirection layoutDirection) {
    }

    public abstract long intrinsicSize();

    public abstract void onDraw(node.ContentDrawScope scope);

    public final void draw(node.ContentDrawScope scope, float alpha, graphics.ComposeColorFilter colorFilter,
            unit.LayoutDirection layoutDirection) {
        // A refused alpha or color filter is just dropped here; Compose's Painter.draw applies it
        // through a layer, within a given size.
        if (alpha != this.alpha && applyAlpha(alpha)) {
            this.alpha = alpha;
        }
        if (colorFilter != this.colorFilter && applyColorFilter(colorFilter)) {
            this.colorFilter = colorFilter;
        }
        if (layoutDirection != this.layoutDirection) {
            applyLayoutDirection(layoutDirection);
            this.layoutDirection = layoutDirection;
        }
        onDraw(scope);
    }
}
