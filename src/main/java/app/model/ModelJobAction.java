/*
 * Runs a test on one model file through ModelScreens, passing the context, two state holders and
 * the file on unchanged. The kind given at construction is final, so each instance repeats the
 * same test against the same model kind every time a() is called.
 */
package app.model;

import android.content.Context;

import java.io.File;

import app.ui.models.ModelScreens;

public final class ModelJobAction implements H2.a_2 {
    public final int kind;
    public final File file;
    public final Context context;
    /**
     * stateA and stateB keep their order in every call: stateA is always the second argument and
     * stateB the third.
     */
    public final P.Y_2 stateA;
    public final P.Y_2 stateB;

    /**
     * kind comes last, so new ModelJobAction(f, ctx, a, b, 2) runs runModelTest on TRANSCRIPTION.
     */
    public ModelJobAction(File file, Context context, P.Y_2 stateA, P.Y_2 stateB, int kind) {
        this.kind = kind;
        this.file = file;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object a() {
        // kind selects both the call and the model kind. 0 runs runModelTest on EMBEDDING, and 1
        // runs runApiTest on EMBEDDING. 2 runs runModelTest on TRANSCRIPTION, and any
        // other value runs runApiTest on TRANSCRIPTION.
        switch (this.kind) {
            case 0:
                Context ctx2 = this.context;
                P.Y_2 stA2 = this.stateA;
                P.Y_2 stB2 = this.stateB;
                File file2 = this.file;
                ModelScreens.runModelTest(ctx2, stA2, stB2, DeleteKind.EMBEDDING, file2);
                return u2.m_2.a;
            case 1:
                Context ctx4 = this.context;
                P.Y_2 stA4 = this.stateA;
                P.Y_2 stB4 = this.stateB;
                File file4 = this.file;
                ModelScreens.runApiTest(ctx4, stA4, stB4, DeleteKind.EMBEDDING, file4);
                return u2.m_2.a;
            case 2:
                Context ctx = this.context;
                P.Y_2 stA = this.stateA;
                P.Y_2 stB = this.stateB;
                File file = this.file;
                ModelScreens.runModelTest(ctx, stA, stB, DeleteKind.TRANSCRIPTION, file);
                return u2.m_2.a;
            // Negative kinds take this branch as well.
            default:
                Context ctx3 = this.context;
                P.Y_2 stA3 = this.stateA;
                P.Y_2 stB3 = this.stateB;
                File file3 = this.file;
                ModelScreens.runApiTest(ctx3, stA3, stB3, DeleteKind.TRANSCRIPTION, file3);
                return u2.m_2.a;
        }
    }
}
