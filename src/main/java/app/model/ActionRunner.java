package app.model;

import android.content.Context;

import app.ui.models.ModelScreens;

/**
 * Starts a download of config.fileName from config.downloadUrl, passing the states in order A, B,
 * C. Case 0 and every other kind make the same call with the same arguments.
 */
public final class ActionRunner implements H2.a_2 {
    public final int kind;
    public final KnownGoodModel config;
    public final Context context;
    public final P.Y_2 stateA;
    public final P.Y_2 stateB;
    public final P.Y_2 stateC;

    public ActionRunner(KnownGoodModel config, Context context, P.Y_2 stateA, P.Y_2 stateB, P.Y_2 stateC, int kind) {
        this.kind = kind;
        this.config = config;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Context ctx = this.context;
                P.Y_2 sA = this.stateA;
                P.Y_2 sB = this.stateB;
                P.Y_2 sC = this.stateC;
                KnownGoodModel cfg = this.config;

                String fileName = cfg.fileName;
                String url = cfg.downloadUrl;

                ModelScreens.startDownload(ctx, sA, sB, sC, fileName, url);
                return u2.m_2.a;
            default:
                Context ctx2 = this.context;
                P.Y_2 sA2 = this.stateA;
                P.Y_2 sB2 = this.stateB;
                P.Y_2 sC2 = this.stateC;
                KnownGoodModel cfg2 = this.config;

                String fileName2 = cfg2.fileName;
                String url2 = cfg2.downloadUrl;

                ModelScreens.startDownload(ctx2, sA2, sB2, sC2, fileName2, url2);
                return u2.m_2.a;
        }
    }
}
