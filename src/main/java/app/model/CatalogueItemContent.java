/*
 * Composes one card per list index. It looks up the model at that index, checks whether a file
 * with the model's name is among the downloaded files, reads the current downloading name and
 * progress, and remembers an ActionRunner as the card's click handler. The runner is rebuilt only
 * when one of its inputs changes or nothing is stored yet. The two switch branches are copies that
 * differ in group keys and runner mode, so a change to one must be made in the other too.
 */
package app.model;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.models.ModelScreens;

/**
 * Per-item content for a list of KnownGoodModel entries. Variant 0 builds ActionRunner with mode 1
 * and every other variant uses mode 0. Otherwise only the group keys differ.
 */
public final class CatalogueItemContent extends I2.l_2 implements H2.g_2 {
    public final int variant;
    /**
     * Read with the item index passed to d, so it must hold at least as many entries as the
     * indexes asked for.
     */
    public final List models;
    public final P.Y_2 downloadingFile;
    public final P.Y_2 progress;
    public final P.Y_2 error;
    public final Context context;
    /**
     * Read as a List of File, and only the file names are compared.
     */
    public final P.Y_2 downloadedFiles;

    public CatalogueItemContent(List models, P.Y_2 downloadingFile, P.Y_2 progress, P.Y_2 error,
            Context context, P.Y_2 downloadedFiles, int variant) {
        super(4);
        this.variant = variant;
        this.models = models;
        this.downloadingFile = downloadingFile;
        this.progress = progress;
        this.error = error;
        this.context = context;
        this.downloadedFiles = downloadedFiles;
    }

    @Override
    public final Object d(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    A.c_2 itemScope = (A.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Trace with changed 0x80 and both scope and index unchanged: dirty becomes
                    // 0x82, then 0x92 = 146, so the body is skipped if composer.x() is true. With
                    // changed 0 the 0x80 bit is missing and the card always composes.
                    int dirty;
                    // If bits 6 of changed are unset, the item-scope state is computed: 4 if
                    // composer.f reports a change, 2 if not.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 0x30 are filled the same way for the index: 32 changed, 16 unchanged.
                    // Worked example: the item is skipped only when dirty & 0x93 is 146 (0x80 |
                    // 0x10 | 0x02) and composer.x() is true.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
                        composer.L();
                    } else {
                        // The index must be within models, or get throws.
                        KnownGoodModel model = (KnownGoodModel) models.get(index);
                        composer.Q(-972810582);
                        List files = (List) downloadedFiles.getValue();
                        boolean downloaded;
                        found: {
                            notFound: {
                                // downloaded is true when any file's name equals model.fileName.
                                // An empty list gives false.
                                if (files == null || !files.isEmpty()) {
                                    // Stops at the first match. For files a.bin and b.gguf with
                                    // fileName b.gguf, the second name matches and control reaches
                                    // downloaded = true, while running off the end breaks to
                                    // notFound.
                                    Iterator iterator = files.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notFound;
                                        }
                                    } while (!I2.k.a(((File) iterator.next()).getName(), model.fileName));
                                    downloaded = true;
                                    break found;
                                }
                            }
                            downloaded = false;
                        }
                        P.Q0_2 downloadingFile = this.downloadingFile;
                        // The value is cast to String, so any other type held by the state throws
                        // ClassCastException.
                        String selectedName = (String) downloadingFile.getValue();
                        // A progress value of Double 0.5 becomes 0.5f below, and an Integer 1
                        // becomes 1.0f.
                        P.Q0_2 progress = this.progress;
                        // The progress value must be a Number. It is read as a float progress.
                        float progressValue = ((Number) progress.getValue()).floatValue();
                        composer.Q(-447014162);
                        // The runner is rebuilt when any of the three states, the context or the
                        // model changes. A reused item slot then never keeps an old model.
                        boolean anyChanged = composer.f(downloadingFile) | composer.f(progress) | composer.f(this.error)
                                | composer.h(this.context) | composer.f(model);
                        Object remembered = composer.G();
                        // Either condition creates a new runner; otherwise the object returned by
                        // composer.G() is reused as it is.
                        if (anyChanged || remembered == P.l_2.a) {
                            // Mode 1 here. The default branch passes 0.
                            ActionRunner runner = new ActionRunner(model, this.context, this.downloadingFile, this.progress, this.error, 1);
                            composer.a0(runner);
                            remembered = runner;
                        }
                        // The remembered object must be an H2.a_2, and ActionRunner is passed to
                        // the card under that type.
                        H2.a_2 onClick = (H2.a_2) remembered;
                        // This p(false) pairs with Q(-447014162) and the one after the card pairs
                        // with Q(-972810582), so the card sits only inside the outer group.
                        composer.p(false);
                        // The card receives only the downloaded flag, the name, the float progress
                        // and the runner, and every recomposition recomputes the first three.
                        ModelScreens.ModelFileCard(model, downloaded, selectedName, progressValue, onClick, composer, 0);
                        // Closes the group opened with key -972810582.
                        composer.p(false);
                    }
                    return u2.m_2.a;
                }
            default:
                {
                    // Follows the same steps as variant 0, but with keys -975031794 and -447085938
                    // and runner mode 0. The skip trace, name search and rebuild rule are
                    // unchanged.
                    A.c_2 itemScope = (A.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Same skip rule as variant 0. Worked example: 146 requires unchanged scope
                    // (2), unchanged index (16) and bit 0x80.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
                        composer.L();
                    } else {
                        KnownGoodModel model = (KnownGoodModel) models.get(index);
                        composer.Q(-975031794);
                        List files = (List) downloadedFiles.getValue();
                        boolean downloaded;
                        found: {
                            notFound: {
                                // Same name match as variant 0: an empty list means not
                                // downloaded.
                                if (files == null || !files.isEmpty()) {
                                    Iterator iterator = files.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notFound;
                                        }
                                    } while (!I2.k.a(((File) iterator.next()).getName(), model.fileName));
                                    downloaded = true;
                                    break found;
                                }
                            }
                            downloaded = false;
                        }
                        P.Q0_2 downloadingFile = this.downloadingFile;
                        String selectedName = (String) downloadingFile.getValue();
                        P.Q0_2 progress = this.progress;
                        // Same Number requirement as variant 0: a progress value that is not a
                        // Number throws ClassCastException.
                        float progressValue = ((Number) progress.getValue()).floatValue();
                        composer.Q(-447085938);
                        boolean anyChanged = composer.f(downloadingFile) | composer.f(progress) | composer.f(this.error)
                                | composer.h(this.context) | composer.f(model);
                        Object remembered = composer.G();
                        if (anyChanged || remembered == P.l_2.a) {
                            // Mode 0 for every variant other than 0.
                            ActionRunner runner = new ActionRunner(model, this.context, this.downloadingFile, this.progress, this.error, 0);
                            composer.a0(runner);
                            remembered = runner;
                        }
                        H2.a_2 onClick = (H2.a_2) remembered;
                        composer.p(false);
                        ModelScreens.ModelFileCard(model, downloaded, selectedName, progressValue, onClick, composer, 0);
                        // Closes the outer -975031794 group, in the same order as variant 0.
                        composer.p(false);
                    }
                    return u2.m_2.a;
                }
        }
    }
}
