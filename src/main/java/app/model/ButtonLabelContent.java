/*
 * An adapter that composes by building a new ButtonLabelLambda with case 2 and the stored loading
 * flag on every call, then returning its result.
 */
package app.model;

/** Content of a file card's test button (case 2): the outlined button's spinner while testing, and its label. */
public final class ButtonLabelContent implements H2.f_2 {
    public final int variant;
    public final boolean loading;

    public ButtonLabelContent(int variant, boolean loading) {
        this.variant = variant;
        this.loading = loading;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return new ButtonLabelLambda(2, loading).e(scope, composer, changed);
    }
}
