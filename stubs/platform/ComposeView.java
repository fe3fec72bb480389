package platform;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for Compose's ComposeView: a FrameLayout holding the views its content emits. Setting content composes
 * it at once; writes to the states it read recompose it on the main looper until the view leaves its window.
 */
public class ComposeView extends android.widget.FrameLayout {
    private P.p_2 composer;

    public ComposeView(Context context) {
        super(context);
    }

    /**
     * Ignores the parent, so locals from an enclosing composition never reach this content, unlike
     * Compose, which links the two compositions.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(lambdas.BodyLambda content) {
        if (composer == null) {
            HashMap<runtime.LocalKey, Object> locals = new HashMap<>();
            locals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a,
                    getResources().getConfiguration());
            locals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, getContext());
            composer = new P.p_2(this, new P.i0_2(locals));
        }
        composer.setContent(content);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
