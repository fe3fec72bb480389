/*
 * Creates one shared X.a_2, modelRowLambda, wrapping ComposableBlocks.modelRow, when the class
 * loads.
 */
package app.model;

public abstract class ResultRowLambdas {

    public static final X.a_2 modelRowLambda;

    static {
        ComposableBlocks modelRow = ComposableBlocks.modelRow;
        modelRowLambda = new X.a_2(-174914106, false, modelRow);
    }
}
