/*
 * Turns a click on one listed file into a download. h reads the item's fileName and downloadUrl
 * and hands them, with the context and three captured state holders, to
 * ModelScreens.startDownload.
 */
package app.model;

import android.content.Context;

import app.ui.models.ModelScreens;

/**
 * Item callback that starts a download for the ModelFile it receives, using its fileName and
 * downloadUrl. The item must be a ModelFile, or the cast throws ClassCastException.
 */
public final class DownloadFileAction implements H2.c_2 {
    public final Context context;
    public final P.Y_2 stateA;
    public final P.Y_2 stateB;
    public final P.Y_2 stateC;

    public DownloadFileAction(Context context, P.Y_2 stateA, P.Y_2 stateB, P.Y_2 stateC) {
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object h(Object item) {
        ModelFile mf = (ModelFile) item;
        Context context = this.context;
        P.Y_2 mutableState = this.stateA;
        P.Y_2 mutableState2 = this.stateB;
        P.Y_2 mutableState3 = this.stateC;

        String fileName = mf.fileName;
        String downloadUrl = mf.downloadUrl;

        // The three state holders go to startDownload in the order they were given to the
        // constructor. Swapping them at the construction site changes which state startDownload
        // updates.
        ModelScreens.startDownload(context, mutableState, mutableState2, mutableState3, fileName, downloadUrl);
        return u2.m_2.a;
    }
}
