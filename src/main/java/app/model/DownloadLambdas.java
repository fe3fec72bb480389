/*
 * Creates two shared X.a_2 values once, when the class loads. One wraps ComposableBodies.download
 * and the other wraps ComposableBodies.downloadError.
 */
package app.model;

public abstract class DownloadLambdas {

    public static final X.a_2 downloadErrorLambda;
    public static final X.a_2 downloadLambda;

    static {
        ComposableBodies download = ComposableBodies.download;
        downloadLambda = new X.a_2(-1613856429, false, download);
        ComposableBodies downloadError = ComposableBodies.downloadError;
        downloadErrorLambda = new X.a_2(1162625206, false, downloadError);
    }
}
