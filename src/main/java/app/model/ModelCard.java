/*
 * Renders one card in a model list as a row. Its left column shows the model label, a size line
 * that includes dimensions when known, and an optional description. The trailing content depends
 * on the card's state: when enabled is true it shows an icon. Otherwise, if selectedName equals
 * this model's fileName, it shows a progress bar with a whole-number percentage. In every other
 * case it shows a button that runs onClick. All inputs come from the constructor, so each invoke
 * only reads fields and never changes them.
 */
package app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ModelCard implements Function3 {
    /**
     * When true, the trailing content is always the icon, and selectedName and progress are not
     * consulted.
     */
    public final boolean enabled;
    public final KnownGoodModel model;
    public final Function0<Unit> onClick;
    /**
     * Read as a fraction: it is multiplied by 100 for the percentage label and passed unchanged to
     * the progress bar's provider.
     */
    public final float progress;
    /**
     * Compared with model.fileName to pick the progress branch. Only a null value enables the
     * action button.
     */
    public final String selectedName;

    /**
     * The parameter order (enabled, selectedName, model, onClick, progress) differs from the field
     * order, so check positions when calling.
     */
    public ModelCard(boolean z, String str, KnownGoodModel modelFile, Function0 function0, float f) {
        this.enabled = z;
        this.selectedName = str;
        this.model = modelFile;
        this.onClick = function0;
        this.progress = f;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        P.p_2 composer = (P.p_2) o1;
        int changed = ((Number) o2).intValue();
        // (changed & 0x11) == 16 holds when bit 4 is set and bit 0 is clear, for example changed =
        // 16 or 18. Only then, and if composer.x() is true, does the body call L() and emit
        // nothing.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            // Row holding the details column and the trailing status content
            b0.l_2 modifier = b0.l_2.a;
            b0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.e(modifier, 12).i(androidx.compose.foundation.layout.b_2.a);
            b0.f_2 verticalAlignment = b0.b_2.n;
            z.K rowPolicy = z.J.a(z.j_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P_3;
            P.i0_2 rowLocals = composer.m();
            b0.o_2 rowMaterialized = b0.a_2.d(composer, rowModifier);
            A0.n_2 nodeFactory = A0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            A0.h_2 setPolicy = A0.i_2.e;
            P.d_2.Q(setPolicy, composer, rowPolicy);
            A0.h_2 setLocals = A0.i_2.d;
            P.d_2.Q(setLocals, composer, rowLocals);
            A0.h_2 setKeyHash = A0.i_2.f;
            // The key hash is written on first insertion (composer.O) or when the value cached in
            // the composer differs from the current one.
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                A0.E_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            A0.h_2 setModifier = A0.i_2.c;
            P.d_2.Q(setModifier, composer, rowMaterialized);

            // Column with title, details and optional description
            b0.o_2 columnModifier = z.L_2.a();
            z.d_2 verticalArrangement = z.j_2.c;
            z.s_2 columnPolicy = z.q_2.a(verticalArrangement, b0.b_2.o, composer, 0);
            int columnKeyHash = composer.P_3;
            P.i0_2 columnLocals = composer.m();
            b0.o_2 columnMaterialized = b0.a_2.d(composer, columnModifier);
            composer.U();
            // The column repeats the row's emission sequence using the same node factory and
            // setters, with its own policy, locals and key hash.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            P.d_2.Q(setPolicy, composer, columnPolicy);
            P.d_2.Q(setLocals, composer, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                A0.E_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            P.d_2.Q(setModifier, composer, columnMaterialized);
            KnownGoodModel modelFile = model;
            String title = modelFile.label;
            P.R0_2 localTypography = M.B0_2.a;
            M.z0_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((M.A0_2) composer.k(localTypography)).k_2, composer, 0, 65534);
            double size = modelFile.sizeGB;
            Integer dimensions = modelFile.dimensions;
            String details;
            // One of two format resources is picked by whether dimensions is known. Each branch is
            // wrapped in its own Q key with a matching p(false).
            if (dimensions != null) {
                composer.Q(-1219916367);
                // Arguments are dimensions, then the size as text. String.valueOf on a double
                // prints 1.5 as "1.5" and 2.0 as "2.0".
                details = a.a_2.A0(2131558550, new Object[]{dimensions, String.valueOf(size)}, composer);
                composer.p(false);
            } else {
                composer.Q(-1219772186);
                details = a.a_2.A0(2131558558, new Object[]{String.valueOf(size)}, composer);
                composer.p(false);
            }
            J0.J detailsStyle = ((M.A0_2) composer.k(localTypography)).l;
            P.R0_2 localColors = M.x_2.a;
            M.z0_2.b(details, null, ((M.v_2) composer.k(localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 65530);
            // The Q/p pair wraps the description slot whether or not a description exists, so the
            // sequence of calls is the same in both cases.
            composer.Q(2038872392);
            String description = modelFile.details;
            if (description != null) {
                J0.J descriptionStyle = ((M.A0_2) composer.k(localTypography)).o;
                M.z0_2.b(description, null, ((M.v_2) composer.k(localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 65530);
            }
            composer.p(false);
            composer.p(true);

            if (enabled) {
                composer.Q(-584787722);
                M.K.a(i3.d_2.F(), a.a_2.z0(2131558533, composer), null, ((M.v_2) composer.k(localColors)).a, composer, 0, 4);
                composer.p(false);
            } else {
                String modelId = modelFile.fileName;
                String selected = selectedName;
                // Intrinsics.areEqual accepts nulls, so a null selectedName does not match a
                // non-null fileName and the card falls through to the button branch.
                if (Intrinsics.areEqual(selected, modelId)) {
                    // Progress bar with percentage for the selected model
                    composer.Q(-584781154);
                    z.s_2 progressPolicy = z.q_2.a(verticalArrangement, b0.b_2.q, composer, 48);
                    int progressKeyHash = composer.P_3;
                    P.i0_2 progressLocals = composer.m();
                    b0.o_2 progressMaterialized = b0.a_2.d(composer, modifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    P.d_2.Q(setPolicy, composer, progressPolicy);
                    P.d_2.Q(setLocals, composer, progressLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), progressKeyHash)) {
                        A0.E_2.p(progressKeyHash, composer, progressKeyHash, setKeyHash);
                    }
                    P.d_2.Q(setModifier, composer, progressMaterialized);
                    composer.Q(2038893049);
                    float progressValue = progress;
                    // A new provider lambda is built only when composer.c reports that the
                    // progress value changed or the cached slot holds P.l_2.a. Otherwise the
                    // stored lambda is reused.
                    boolean progressChanged = composer.c(progressValue);
                    Object progressProvider = composer.G();
                    if (progressChanged || progressProvider == P.l_2.a) {
                        progressProvider = (Function0) () -> Float.valueOf(progressValue);
                        composer.a0(progressProvider);
                    }
                    Function0 progressLambda = (Function0) progressProvider;
                    composer.p(false);
                    M.j0_2.b(progressLambda, androidx.compose.foundation.layout.b_2.f(modifier, 80, 4), 0L, 0L, 0, 0.0F, null, composer, 48);
                    // The cast to int truncates: progress 0.999 gives 99.9 and then "99%", so
                    // "100%" appears only when progress is at least 1.0.
                    M.z0_2.b((int) (progressValue * 100) + "%", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((M.A0_2) composer.k(localTypography)).o, composer, 0, 65534);
                    composer.p(true);
                    composer.p(false);
                } else {
                    // Action button, enabled only while no model is selected
                    composer.Q(-584768548);
                    // While any model's name is selected, the buttons on the other cards are
                    // disabled.
                    boolean buttonEnabled = selected == null;
                    X.a_2 buttonContent = ModelCardLambdas.actionButtonContent;
                    M.l0_2.b(this.onClick, null, buttonEnabled, null, null, null, null, null, buttonContent, composer, 805306368, 506);
                    composer.p(false);
                }
            }
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
