/*
 * Draws the card for the installed file at a given index of files. It works out the file's flags
 * by comparing its name with the active, testing and apiTesting holders, and it looks up the
 * file's last result by name. It then builds four actions and passes everything to DetailsFileCard
 * or DescriptorFileCard, chosen by variant.
 */
package app.model;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.ui.models.ModelScreens;

/**
 * Per-item content for the installed files of one kind (variant 1 embedding, 0 transcription): the
 * file's card with its state (active, loaded, under test) and last test result, and its actions.
 */
public final class ModelItemList extends I2.l_2 implements H2.g_2 {
    public final List files;
    public final P.Y_2 message;
    public final Context context;
    public final P.Y_2 testing;
    public final P.Y_2 apiTesting;
    public final P.Y_2 active;
    public final P.Y_2 running;
    public final P.Y_2 results;
    public final P.Y_2 pendingDelete;
    public final int variant;

    public ModelItemList(List files, P.Y_2 message, Context context, P.Y_2 testing, P.Y_2 apiTesting, P.Y_2 active,
            P.Y_2 running, P.Y_2 results, P.Y_2 pendingDelete, int variant) {
        super(4);
        this.files = files;
        this.message = message;
        this.context = context;
        this.testing = testing;
        this.apiTesting = apiTesting;
        this.active = active;
        this.running = running;
        this.results = results;
        this.pendingDelete = pendingDelete;
        this.variant = variant;
    }

    @Override
    public final Object d(Object scope, Object indexArg, Object composerArg, Object changed) {
        P.p_2 composer = (P.p_2) composerArg;
        // indexArg must lie within files, or List.get throws.
        File file = (File) files.get(((Number) indexArg).intValue());
        String name = file.getName();
        boolean isActive = I2.k.a(name, active.getValue());
        // Loaded: the active file with its engine running; its card offers no "activate".
        boolean loaded = isActive && ((Boolean) running.getValue()).booleanValue();
        boolean underTest = I2.k.a(name, testing.getValue());
        boolean underApiTest = I2.k.a(name, apiTesting.getValue());
        // results is keyed by file name, so a file never tested gets null.
        Object result = ((Map) results.getValue()).get(name);
        // Kinds follow KindJobAction/ModelJobAction/StreamTaskAction: embedding first.
        int kind = variant == 1 ? 0 : 1;
        H2.a_2 onActivate = new KindJobAction(file, context, message, kind);
        // The test ids come out as 0 and 1 for embedding (variant 1) and as 2 and 3 for
        // transcription (variant 0). The two holders are passed in swapped order between the plain
        // test and the API test.
        H2.a_2 onTest = new ModelJobAction(file, context, testing, apiTesting, 2 * kind);
        H2.a_2 onTestApi = new ModelJobAction(file, context, apiTesting, testing, 2 * kind + 1);
        H2.a_2 onDelete = new StreamTaskAction(file, pendingDelete, kind);
        if (variant == 1) {
            // The stored result is cast to the type each card expects, so a map entry of the other
            // type throws ClassCastException here.
            ModelScreens.DetailsFileCard(file, isActive, loaded, underTest, underApiTest, (EmbeddingResult) result,
                    onActivate, onTest, onTestApi, onDelete, composer, 0);
        } else {
            ModelScreens.DescriptorFileCard(file, isActive, loaded, underTest, underApiTest, (TestResult) result,
                    onActivate, onTest, onTestApi, onDelete, composer, 0);
        }
        return u2.m_2.a;
    }
}
