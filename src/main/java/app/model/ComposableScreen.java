/*
 * Binds two login screen actions to the current composer and passes them, with the current enabled
 * flag and text, to LoginScreen.render. Each action is built in its own block that opens with Q
 * and a fixed key and closes with p(false): the block runs its f or h checks, reads the stored
 * value with G, and builds a new action and stores it through a0 only when a check returned true
 * or the stored value equals P.l_2.a. The sign-in action depends on six inputs, while the
 * navigation action depends only on navigator2.
 */
package app.model;

import android.content.Context;

import app.ui.screens.LoginScreen;

/**
 * Renders LoginScreen from enabledState and textState, together with a start-sync action and a
 * token_pairing navigation action. Each action is reused from the composer unless one of its
 * inputs changed.
 */
public final class ComposableScreen implements H2.g_2 {
    public final P.Y_2 enabledState;
    public final P.Y_2 textState;
    public final W2.c_2 scope;
    public final OAuthClient serviceLauncher;
    public final d.f_2 navigator;
    public final Context context;
    public final E1.B_2 navigator2;

    public ComposableScreen(
            P.Y_2 enabledState,
            P.Y_2 textState,
            W2.c_2 scope,
            OAuthClient serviceLauncher,
            d.f_2 navigator,
            Context context,
            E1.B_2 navigator2) {
        this.enabledState = enabledState;
        this.textState = textState;
        this.scope = scope;
        this.serviceLauncher = serviceLauncher;
        this.navigator = navigator;
        this.context = context;
        this.navigator2 = navigator2;
    }

    @Override
    public final Object d(Object screen, Object entry, Object composer, Object tag) {
        P.p_2 currentComposer = (P.p_2) composer;
        P.Y_2 mutableState1 = this.enabledState;
        // The value is unboxed from enabledState, so that state must hold a non-null Boolean.
        boolean enabled = (Boolean) mutableState1.getValue();
        P.Y_2 mutableState2 = this.textState;
        String text = (String) mutableState2.getValue();

        currentComposer.Q(-1814165610);

        boolean changedPrevious = currentComposer.f(mutableState1);
        boolean changedTextState = currentComposer.f(mutableState2);
        boolean changedScope = currentComposer.h(this.scope);
        boolean changedServiceLauncher = currentComposer.h(this.serviceLauncher);
        boolean changedNavigator = currentComposer.h(this.navigator);
        boolean changedContext = currentComposer.h(this.context);

        Object updatedNextValue = currentComposer.G();
        P.S_2 nullSlot = P.l_2.a;

        // The six flags are computed on separate lines before this test, so every f and h call
        // runs on each pass, even when an earlier flag is already true.
        if (changedPrevious | changedTextState | changedScope | changedServiceLauncher | changedNavigator | changedContext || updatedNextValue == nullSlot) {
            // navigator and serviceLauncher go into StartSignInAction, while navigator2 is used
            // only by the second block.
            updatedNextValue = new StartSignInAction(
                    this.scope,
                    mutableState1,
                    mutableState2,
                    this.navigator,
                    this.context,
                    this.serviceLauncher
            );
            currentComposer.a0(updatedNextValue);
        }
        H2.a_2 action1 = (H2.a_2) updatedNextValue;
        currentComposer.p(false);

        currentComposer.Q(-1814146275);
        E1.B_2 navigator2Value = this.navigator2;

        boolean changedNextValue = currentComposer.h(navigator2Value);
        Object updatedNextValue2 = currentComposer.G();

        if (changedNextValue || updatedNextValue2 == nullSlot) {
            updatedNextValue2 = new NavigationAction(navigator2Value, 0);
            currentComposer.a0(updatedNextValue2);
        }
        H2.a_2 action2 = (H2.a_2) updatedNextValue2;
        currentComposer.p(false);
        LoginScreen.render(enabled, text, action1, action2, currentComposer, 0);

        return u2.m_2.a;
    }
}
