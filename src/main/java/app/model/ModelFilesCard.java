/*
 * Draws the body of a card that lists a model's files. A column holds a header row with the
 * repository id, a downloads text and a toggle button. When showContent is true, the column then
 * shows an M.j0_2.a element while loading, a resource text if the file list is empty, or one row
 * per file. A file row shows the file name and then either progress output, for the file named by
 * selectedFileName, or a button wired to onFileSelected. Each composer.U node opening is matched
 * by a later composer.p(true) and each composer.Q by a composer.p(false), nested like brackets.
 */
package app.model;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class ModelFilesCard implements H2.f_2 {
    public final boolean showContent;
    public final boolean loading;
    /**
     * This is a raw list whose elements the loop below casts to ModelFile. An element of any other
     * type throws ClassCastException when it is reached.
     */
    public final List files;
    public final H2.a_2 onClick;
    public final ModelSummary summary;
    /**
     * Each ModelFile.fileName is compared against this value. null means no file is selected, and
     * it also makes the third argument of every row button true.
     */
    public final String selectedFileName;
    public final H2.c_2 onFileSelected;
    /**
     * This is the fraction shown for the selected file. It is multiplied by 100 and truncated for
     * the percentage text.
     */
    public final float progress;

    public ModelFilesCard(boolean showContent, boolean loading, List files,
                         H2.a_2 onClick, ModelSummary summary,
                         String selectedFileName, H2.c_2 onFileSelected,
                         float progress) {
        this.showContent = showContent;
        this.loading = loading;
        this.files = files;
        this.onClick = onClick;
        this.summary = summary;
        this.selectedFileName = selectedFileName;
        this.onFileSelected = onFileSelected;
        this.progress = progress;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        z.t_2 cardScope = (z.t_2) p1;
        P.p_2 composer = (P.p_2) p2;
        int changed = ((Number) p3).intValue();
        I2.k.f("$this$Card", cardScope);
        // If the mask ANDed with 17 gives 16 and composer.x() is true, only composer.L() runs and
        // the whole card body is left out of this call.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            b0.l_2 modifierCompanion = b0.l_2.a;
            // The outer column modifier applies androidx.compose.foundation.layout.a_2.e with 12
            // and then chains the FillElement b_2.a, which the file rows also use.
            b0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.e(modifierCompanion, 12)
                    .i(androidx.compose.foundation.layout.b_2.a);
            z.b_2 startArrangement = z.j_2.a;
            z.g_2 spacing = new z.g_2(6);
            b0.e_2 startAlignment = b0.b_2.o;
            // The outer column's children get spacing z.g_2(6) and alignment b0.b_2.o.
            z.s_2 columnMeasure = z.q_2.a(spacing, startAlignment, composer, 6);
            // Every layout node in this method is set up in this order: read the key hash and
            // local map, build the modifier, call composer.U, then call composer.l(factory) if
            // composer.O is true or composer.d0() if not, then apply the measure policy, local
            // map, key hash and modifier.
            int compositeKeyHash = composer.P_3;
            P.i0_2 localMap = composer.m();
            b0.o_2 materializedModifier = b0.a_2.d(composer, columnModifier);
            A0.j_2.a.getClass();
            A0.n_2 factory = A0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            A0.h_2 setMeasurePolicy = A0.i_2.e;
            P.d_2.Q(setMeasurePolicy, composer, columnMeasure);
            A0.h_2 setLocalMap = A0.i_2.d;
            P.d_2.Q(setLocalMap, composer, localMap);
            A0.h_2 setKeyHash = A0.i_2.f;
            // The key hash is written only when composer.O is true or when the value from
            // composer.G() differs from it, so an unchanged hash causes no write.
            if (composer.O || !I2.k.a(composer.G(), compositeKeyHash)) {
                A0.E_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            A0.h_2 setModifier = A0.i_2.c;
            P.d_2.Q(setModifier, composer, materializedModifier);

            // Header row: summary texts and the toggle button
            b0.f_2 centerVertically = b0.b_2.n;
            // The header row uses alignment b0.b_2.n. It is matched by the composer.p(true) that
            // follows the toggle button.
            z.K rowMeasure = z.J.a(z.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P_3;
            P.i0_2 rowLocalMap = composer.m();
            b0.o_2 rowModifier = b0.a_2.d(composer, modifierCompanion);
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            P.d_2.Q(setMeasurePolicy, composer, rowMeasure);
            P.d_2.Q(setLocalMap, composer, rowLocalMap);
            if (composer.O || !I2.k.a(composer.G(), rowKeyHash)) {
                A0.E_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            P.d_2.Q(setModifier, composer, rowModifier);

            b0.o_2 weightModifier = z.L_2.a();
            // This text column sits inside the header row and uses the modifier from z.L_2.a(). It
            // holds the repository id and the downloads text, and it is matched by the first
            // composer.p(true) after them.
            z.s_2 textColumnMeasure = z.q_2.a(z.j_2.c, startAlignment, composer, 0);
            int textColumnKeyHash = composer.P_3;
            P.i0_2 textColumnLocalMap = composer.m();
            b0.o_2 textColumnModifier = b0.a_2.d(composer, weightModifier);
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            P.d_2.Q(setMeasurePolicy, composer, textColumnMeasure);
            P.d_2.Q(setLocalMap, composer, textColumnLocalMap);
            if (composer.O || !I2.k.a(composer.G(), textColumnKeyHash)) {
                A0.E_2.p(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            P.d_2.Q(setModifier, composer, textColumnModifier);

            Object[] formatArgs = new Object[1];
            ModelSummary currentSummary = this.summary;
            String repoId = currentSummary.repoId;
            P.R0_2 typography = M.B0_2.a;
            M.z0_2.b(repoId, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((M.A0_2) composer.k(typography)).k_2, composer, 0, 65534);
            // The downloads count fills the only format argument of the resource text below.
            formatArgs[0] = currentSummary.downloads;
            String downloadsText = a.a_2.A0(2131558554, formatArgs, composer);
            J0.J bodyStyle = ((M.A0_2) composer.k(typography)).l;
            // The color is field s of what composer.k(M.x_2.a) returns, and the style is field l
            // of the typography.
            M.z0_2.b(downloadsText, null, ((M.v_2) composer.k(M.x_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 0, 65530);
            composer.p(true);
            boolean cond = this.showContent;
            // The toggle label is ButtonLabelLambda variant 3 with loading set to showContent. Its
            // string therefore follows showContent, not the loading field.
            X.a_2 result = X.f_2.b(705138483, new ButtonLabelLambda(3, cond), composer);
            M.l0_2.g(this.onClick, null, false, null, null, null, result, composer, 805306368, 510);
            composer.p(true);
            // The composer.p(false) after the whole if block matches this group, so it stays
            // balanced whether showContent is true or false.
            composer.Q(89550745);
            if (cond) {
                if (this.loading) {
                    composer.Q(-1518889425);
                    M.j0_2.a(androidx.compose.foundation.layout.b_2.e(modifierCompanion, 20), 0L, 2, 0L, 0, composer, 390, 26);
                    composer.p(false);
                } else {
                    List fileList = this.files;
                    if (fileList.isEmpty()) {
                        composer.Q(-1518745058);
                        M.z0_2.b(a.a_2.z0(2131558547, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((M.A0_2) composer.k(typography)).l, composer, 0, 65534);
                        composer.p(false);
                    } else {
                        composer.Q(-1518571737);
                        // Each file gets its own row built on the FillElement b_2.a. The row holds
                        // the file name and then either progress output or a select button.
                        for (ModelFile file : (List<ModelFile>) fileList) {
                            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
                            z.K fileRowMeasure = z.J.a(z.j_2.a, centerVertically, composer, 48);
                            int fileRowKeyHash = composer.P_3;
                            P.i0_2 fileRowLocalMap = composer.m();
                            b0.o_2 fileRowModifier = b0.a_2.d(composer, fillMaxWidth);
                            A0.j_2.a.getClass();
                            A0.n_2 nodeFactory = A0.i_2.b;
                            composer.U();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.d0();
                            }
                            A0.h_2 applyMeasurePolicy = A0.i_2.e;
                            P.d_2.Q(applyMeasurePolicy, composer, fileRowMeasure);
                            A0.h_2 applyLocalMap = A0.i_2.d;
                            P.d_2.Q(applyLocalMap, composer, fileRowLocalMap);
                            A0.h_2 applyKeyHash = A0.i_2.f;
                            if (composer.O || !I2.k.a(composer.G(), fileRowKeyHash)) {
                                A0.E_2.p(fileRowKeyHash, composer, fileRowKeyHash, applyKeyHash);
                            }
                            A0.h_2 applyModifier = A0.i_2.c;
                            P.d_2.Q(applyModifier, composer, fileRowModifier);
                            String fileName = file.fileName;
                            P.R0_2 fileTypography = M.B0_2.a;
                            J0.J fileNameStyle = ((M.A0_2) composer.k(fileTypography)).l;
                            M.z0_2.b(fileName, z.L_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, fileNameStyle,
                                    composer, 0, 65532);
                            String currentFileName = file.fileName;
                            String selected = this.selectedFileName;
                            // isSelected picks the branch: progress output for the matching file
                            // and a button for every other file.
                            boolean isSelected = I2.k.a(selected, currentFileName);
                            P.S_2 empty = P.l_2.a;
                            if (isSelected) {
                                composer.Q(-1772043633);
                                b0.e_2 centerHorizontally = b0.b_2.q;
                                // The progress column uses alignment b0.b_2.q and holds the
                                // M.j0_2.b element and the percentage text.
                                z.s_2 progressMeasure = z.q_2.a(z.j_2.c, centerHorizontally, composer, 48);
                                int progressKeyHash = composer.P_3;
                                P.i0_2 progressLocalMap = composer.m();
                                b0.o_2 progressModifier = b0.a_2.d(composer, modifierCompanion);
                                composer.U();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.d0();
                                }
                                P.d_2.Q(applyMeasurePolicy, composer, progressMeasure);
                                P.d_2.Q(applyLocalMap, composer, progressLocalMap);
                                if (composer.O || !I2.k.a(composer.G(), progressKeyHash)) {
                                    A0.E_2.p(progressKeyHash, composer, progressKeyHash, applyKeyHash);
                                }
                                P.d_2.Q(applyModifier, composer, progressModifier);
                                composer.Q(-1484218546);
                                float currentProgress = this.progress;
                                // The cached provider is reused unless composer.c(progress) is
                                // true or the slot from composer.G() holds the P.l_2.a marker. In
                                // either of those cases a new provider capturing this progress
                                // value is built and stored with composer.a0.
                                boolean progressChanged = composer.c(currentProgress);
                                Object rememberedValue = composer.G();
                                if (progressChanged || rememberedValue == empty) {
                                    rememberedValue = (H2.a_2) () -> Float.valueOf(currentProgress);
                                    composer.a0(rememberedValue);
                                }
                                H2.a_2 progressProvider = (H2.a_2) rememberedValue;
                                composer.p(false);
                                M.j0_2.b(progressProvider, androidx.compose.foundation.layout.b_2.f(modifierCompanion, 80, 4),
                                        0L, 0L, 0, 0.0F, null, composer, 48);
                                // The int cast truncates toward zero. A progress of 0.456 gives
                                // 45.6, shown as "45%", and 1.0 gives "100%".
                                M.z0_2.b((int) (currentProgress * 100) + "%", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                        0, 0, ((M.A0_2) composer.k(fileTypography)).o, composer, 0, 65534);
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.Q(-1771514649);
                                composer.Q(912687087);
                                H2.c_2 selectCallback = this.onFileSelected;
                                // The | operator, unlike ||, runs both composer.f checks on every
                                // call, one for the callback and one for the file, before the
                                // result is tested.
                                boolean invalid = composer.f(selectCallback) | composer.f(file);
                                Object rememberedValue = composer.G();
                                if (invalid || rememberedValue == empty) {
                                    // The action is built from 0, onFileSelected and this file. It
                                    // is rebuilt only when either check above is true or the slot
                                    // holds the P.l_2.a marker, and it is then cast to H2.a_2 for
                                    // the button.
                                    rememberedValue = new DeferredAction(0, selectCallback, file);
                                    composer.a0(rememberedValue);
                                }
                                H2.a_2 action = (H2.a_2) rememberedValue;
                                composer.p(false);
                                // The third argument is selected == null. It is true for every row
                                // while no file is selected and false for all rows once one is.
                                // The label is ModelCardLambdas.cardLambda16.
                                M.l0_2.b(action, null, selected == null, null, null, null, null, null,
                                        ModelCardLambdas.cardLambda16, composer, 805306368, 506);
                                composer.p(false);
                            }
                            // This matches the row's composer.U. The inner column of the selected
                            // branch was already matched by its own composer.p(true).
                            composer.p(true);
                        }
                        composer.p(false);
                    }
                }
            }
            // These two calls match, in order, the showContent group opened before the if block
            // and then the outer column.
            composer.p(false);
            composer.p(true);
        }
        return u2.m_2.a;
    }
}
