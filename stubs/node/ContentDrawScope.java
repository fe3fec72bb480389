package node;

/** Stand-in for Compose's ContentDrawScope: what a painter draws into ({@code drawContext}). */
public class ContentDrawScope {
    /**
     * Holds only drawContext; Compose's ContentDrawScope also offers drawContent and DrawScope's
     * draw calls.
     */
    public final drawscope.DrawContext drawContext;

    public ContentDrawScope(drawscope.DrawContext drawContext) {
        this.drawContext = drawContext;
    }
}
