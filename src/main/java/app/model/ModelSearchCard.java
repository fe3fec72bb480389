/*
 * Draws the search card inside material.MaterialComponents.card: a title, a text field bound to
 * query, and a button whose click runs SubmitAction. The inner content reads loading and query
 * each time it runs, and both the field and the button depend on them.
 */
package app.model;

import android.content.Context;

/**
 * The model hub search card: the search text and the button that starts the search (off while a search
 * runs or the text is blank, with a spinner while it runs).
 */
public final class ModelSearchCard implements H2.f_2 {
    public final P.Y_2 query;
    public final P.Y_2 error;
    public final P.Y_2 expanded;
    public final P.Y_2 loading;
    public final P.Y_2 results;
    public final W2.c_2 scope;
    public final Context context;
    public final HttpClientHolder client;

    public ModelSearchCard(P.Y_2 query, P.Y_2 error, P.Y_2 expanded, P.Y_2 loading, P.Y_2 results, W2.c_2 scope,
            Context context, HttpClientHolder client) {
        this.query = query;
        this.error = error;
        this.expanded = expanded;
        this.loading = loading;
        this.results = results;
        this.scope = scope;
        this.context = context;
        this.client = client;
    }

    @Override
    public final Object e(Object itemScope, Object composerArg, Object changed) {
        P.p_2 composer = (P.p_2) composerArg;
        material.MaterialComponents.card(null, null, null, null, X.f_2.b(-1786262271, (H2.f_2) (column, inner, ch) -> {
            P.p_2 c = (P.p_2) inner;
            boolean busy = ((Boolean) loading.getValue()).booleanValue();
            String text = (String) query.getValue();
            M.z0_2.b("Pesquisar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 131070);
            // The field takes input only while no search is running.
            material.TextFieldComponent.outlinedField(text, new ValueSetter(query, 0), androidx.compose.foundation.layout.b_2.a,
                    !busy, null, null, null, null, null, true, 0, 0, null, null, c, 0, 8257456);
            // SubmitAction receives every state holder of the card, the search results included,
            // along with scope, context and client.
            M.l0_2.b(new SubmitAction(query, loading, error, expanded, results, scope, context, client), null,
                    !busy && !kotlin.text.StringsKt.isBlank(text), null, null, null, null, null,
                    X.f_2.b(1650155462, new StatusButtonContent(1, busy), c), c, 805306368, 506);
            return u2.m_2.a;
        }, composer), composer, 196608, 31);
        return u2.m_2.a;
    }
}
