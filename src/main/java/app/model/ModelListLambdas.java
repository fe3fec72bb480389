/*
 * Creates two shared X.a_2 values at class load: modelListLambda from ComposableBodies.modelList
 * and modelListEmptyLambda from ComposableBlocks.modelListEmpty.
 */
package app.model;

public abstract class ModelListLambdas {

    public static final X.a_2 modelListLambda;
    public static final X.a_2 modelListEmptyLambda;

    static {
        ComposableBodies modelList = ComposableBodies.modelList;
        modelListLambda = new X.a_2(-1514415656, false, modelList);
        ComposableBlocks modelListEmpty = ComposableBlocks.modelListEmpty;
        modelListEmptyLambda = new X.a_2(787658979, false, modelListEmpty);
    }
}
