/*
 * Collects the states, scope, context and HttpClientHolder given at construction. When the text is
 * not blank, it builds a SubmitJob from them and hands that job to R2.x_2.r together with the
 * scope, null and 3.
 */
package app.model;

import android.content.Context;

/**
 * Submit handler. It starts a SubmitJob only when the current text is not blank;
 * otherwise it does nothing.
 */
public final class SubmitAction implements H2.a_2 {
    public final W2.c_2 scope;
    public final P.Y_2 textState;
    public final Context context;
    public final P.Y_2 stateA;
    public final P.Y_2 stateB;
    public final P.Y_2 stateC;
    public final HttpClientHolder navigator;
    public final P.Y_2 errorState;

    /**
     * The argument order differs from SubmitJob's: here the text state comes first, while the job
     * receives context first and gets the text and error states sixth and seventh.
     */
    public SubmitAction(
            P.Y_2 textState,
            P.Y_2 stateA,
            P.Y_2 stateB,
            P.Y_2 stateC,
            P.Y_2 errorState,
            W2.c_2 scope,
            Context context,
            HttpClientHolder navigator) {
        this.scope = scope;
        this.textState = textState;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.navigator = navigator;
        this.errorState = errorState;
    }

    @Override
    public final Object a() {
        P.Y_2 mutableState = this.textState;
        // Kotlin's isBlank treats empty and whitespace-only text as blank, so both "" and "   "
        // skip the job, and only the unit value is returned.
        if (!kotlin.text.StringsKt.isBlank((String) mutableState.getValue())) {
            HttpClientHolder httpClientHolder = this.navigator;
            P.Y_2 mutableState2 = errorState;
            W2.c_2 coroutineScope = scope;
            Context context = this.context;
            P.Y_2 mutableState3 = this.stateA;
            P.Y_2 mutableState4 = this.stateB;
            P.Y_2 mutableState5 = this.stateC;

            SubmitJob submitJob = new SubmitJob(
                    context,
                    mutableState3,
                    mutableState4,
                    mutableState5,
                    httpClientHolder,
                    mutableState,
                    mutableState2,
                    null
            );
            R2.x_2.r(coroutineScope, null, submitJob, 3);
        }

        return u2.m_2.a;
    }
}
