package i3;

/**
 * Stand-in for a merged group of library functions under a short name: {@code p} is Compose's
 * {@code Modifier.clip(shape)}, {@code F} the check-circle icon.
 */
public class d_2 {
    public static b0.o_2 p(b0.o_2 modifier, D.e_2 shape) {
        return modifier.then(ui.UiModifier.of(view -> {
            view.setOutlineProvider(new android.view.ViewOutlineProvider() {
                @Override
                public void getOutline(android.view.View v, android.graphics.Outline outline) {
                    int w = v.getWidth();
                    int h = v.getHeight();
                    // Every shape clips as a round rect cornered by its percent, while Compose
                    // clips to the shape's own outline.
                    outline.setRoundRect(0, 0, w, h, Math.min(w, h) * shape.cornerPercent / 100f);
                }
            });
            view.setClipToOutline(true);
        }));
    }

    public static androidx.compose.ui.graphics.vector.ImageVector F() {
        return new androidx.compose.ui.graphics.vector.ImageVector("CheckCircle");
    }
}
