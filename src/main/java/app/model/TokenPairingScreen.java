/*
 * Composable body for the token pairing route. It reads busy and error from the caller's states,
 * then keeps three objects across passes through composer.G and composer.a0: a ScopeHolder, the
 * back action and the pair action. It passes all of them to ModelScreens.PairScreen. This class
 * only reads busyState and errorState; all three states are handed on to PairCodeAction unchanged.
 * Each composer.Q group is closed by composer.p(false) before the next one opens.
 */
package app.model;

import android.content.Context;

import app.ui.models.ModelScreens;

import runtime.Composables;
import runtime.ScopeHolder;

/**
 * The token_pairing destination: PairScreen with the pairing states. Back pops the screen; a code
 * starts PairDeviceTask on the screen's own coroutine scope.
 */
public final class TokenPairingScreen implements H2.g_2 {
    public final E1.B_2 navigator;
    public final AccountStore store;
    public final P.Y_2 busyState;
    public final P.Y_2 errorState;
    public final P.Y_2 awaitingSyncState;
    public final Context context;

    public TokenPairingScreen(E1.B_2 navigator, AccountStore store, P.Y_2 busyState, P.Y_2 errorState,
            P.Y_2 awaitingSyncState, Context context) {
        this.navigator = navigator;
        this.store = store;
        this.busyState = busyState;
        this.errorState = errorState;
        this.awaitingSyncState = awaitingSyncState;
        this.context = context;
    }

    @Override
    public final Object d(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        I2.k.f("$this$composable", (t.h_2) scopeArg);
        I2.k.f("it", (E1.h_2) entryArg);
        // These are read before the remembered groups and passed to PairScreen as plain values.
        boolean busy = (Boolean) busyState.getValue();
        String error = (String) errorState.getValue();
        composer.Q(-1814120544);
        Object holder = composer.G();
        // A ScopeHolder is made only when composer.G() gives P.l_2.a. Later passes reuse the
        // stored holder, so PairCodeAction keeps getting the same scope.
        if (holder == P.l_2.a) {
            holder = new ScopeHolder(Composables.rememberScope(composer));
            composer.a0(holder);
        }
        composer.p(false);
        W2.c_2 scope = ((ScopeHolder) holder).scope;
        composer.Q(-1814118012);
        Object onBack = composer.G();
        // Rebuilt when composer.h reports the navigator, or when nothing is stored yet.
        if (composer.h(navigator) || onBack == P.l_2.a) {
            // kind 1 pops this screen.
            onBack = new NavigationAction(navigator, 1);
            composer.a0(onBack);
        }
        composer.p(false);
        composer.Q(-1814115430);
        Object onPair = composer.G();
        // The single | operators make all three composer.h calls run every time, whatever the
        // earlier ones return. The three P.Y_2 states are not checked here.
        if (composer.h(scope) | composer.h(store) | composer.h(context) || onPair == P.l_2.a) {
            onPair = new PairCodeAction(scope, context, store, busyState, errorState, awaitingSyncState);
            composer.a0(onPair);
        }
        composer.p(false);
        ModelScreens.PairScreen(busy, error, (H2.a_2) onBack, (H2.c_2) onPair, composer, 0);
        return u2.m_2.a;
    }
}
