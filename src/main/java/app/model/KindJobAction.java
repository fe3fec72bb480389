/*
 * Switches to a model file through ModelScreens.switchToModel, passing the context and one state
 * holder. Kind 0 targets DeleteKind.EMBEDDING, and every other value, negatives included, targets
 * DeleteKind.TRANSCRIPTION.
 */
package app.model;

import android.content.Context;

import java.io.File;

import app.ui.models.ModelScreens;

public final class KindJobAction implements H2.a_2 {
    public final int kind;
    public final File file;
    public final Context context;
    public final P.Y_2 state;

    /**
     * kind comes last in the constructor but is stored first, and it is final, so one instance
     * always calls the same target.
     */
    public KindJobAction(File file, Context context, P.Y_2 state, int kind) {
        this.kind = kind;
        this.file = file;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Context ctx2 = this.context;
                P.Y_2 st2 = this.state;
                File file2 = this.file;
                ModelScreens.switchToModel(ctx2, st2, DeleteKind.EMBEDDING, file2);
                return u2.m_2.a;
            default:
                Context ctx = this.context;
                P.Y_2 st = this.state;
                File file = this.file;
                ModelScreens.switchToModel(ctx, st, DeleteKind.TRANSCRIPTION, file);
                return u2.m_2.a;
        }
    }
}
