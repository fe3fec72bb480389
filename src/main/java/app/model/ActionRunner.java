package app.model;

import android.content.Context;

import app.ui.models.ModelScreens;

/**
 * Starts a download of config.fileName from config.downloadUrl, passing the downloading file,
 * progress and error states. Case 0 and every other kind make the same call with the same arguments.
 */
public final class ActionRunner implements H2.a_2 {
    public final int kind;
    public final KnownGoodModel config;
    public final Context context;
    public final P.Y_2 downloadingFile;
    public final P.Y_2 progress;
    public final P.Y_2 error;

    public ActionRunner(KnownGoodModel config, Context context, P.Y_2 downloadingFile, P.Y_2 progress, P.Y_2 error, int kind) {
        this.kind = kind;
        this.config = config;
        this.context = context;
        this.downloadingFile = downloadingFile;
        this.progress = progress;
        this.error = error;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ModelScreens.startDownload(context, downloadingFile, progress, error, config.fileName, config.downloadUrl);
                return u2.m_2.a;
            default:
                ModelScreens.startDownload(context, downloadingFile, progress, error, config.fileName, config.downloadUrl);
                return u2.m_2.a;
        }
    }
}
