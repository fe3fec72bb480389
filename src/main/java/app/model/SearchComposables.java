/*
 * Creates two shared X.a_2 values at class load: resultItemLambda from ComposableBodies.resultItem
 * and emptyStateLambda from ComposableBlocks.emptyState.
 */
package app.model;

public abstract class SearchComposables {

    public static final X.a_2 emptyStateLambda;
    public static final X.a_2 resultItemLambda;

    static {
        ComposableBodies resultItem = ComposableBodies.resultItem;
        resultItemLambda = new X.a_2(-1068781634, false, resultItem);
        ComposableBlocks emptyState = ComposableBlocks.emptyState;
        emptyStateLambda = new X.a_2(-692256648, false, emptyState);
    }
}
