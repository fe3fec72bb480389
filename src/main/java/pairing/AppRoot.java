/*
 * Builds the app's whole UI from one render call. It remembers the navigation controller, a
 * coroutine scope and every state the screens share, creates two activity-result launchers, starts
 * one start-up check and two long-running effects, and hands all of it to the NavHost. The
 * remembered values are read back by position, so render must request them in the same order on
 * every composition. AppRootRestart keeps the four inputs so render can be called again with them.
 */
package pairing;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.model.AccountStore;
import app.model.AppNavHost;
import app.model.HomeUser;
import app.model.OAuthClient;
import app.model.ImportResultHandler;
import app.model.NavOptionsAndKeys;
import app.model.StartupCheckCoroutine;
import app.model.StatusReceiverEffect;
import app.model.SyncStateEffect;
import app.model.AppRootRestart;

import runtime.Composables;
import runtime.ScopeHolder;

/**
 * The app's root composition: the navigation controller, the states that the screens share, the
 * launchers of the companion's consent and of the sign-in browser (whose result goes to
 * ImportResultHandler), the start-up sync check, the receivers of SYNC_STATE and of the runtime's
 * STATUS_CHANGED, and the NavHost with AppNavHost's routes.
 */
public abstract class AppRoot {

    /**
     * The states, in AppNavHost's order: 1 signing in, 2 sign-in error (login, and SyncStateReceiver's
     * pending step); 3 pairing, 4 pairing error, 5 awaiting the sync service's confirmation (token
     * pairing; 5 is also SignInCompletionTask's and SyncStateReceiver's flag); home: 6 syncing,
     * 7 sync message, 8 user, 9 tailnet IP, 10 last sync (ms), 11 last sync succeeded, 12 runtime
     * running, 13 active model.
     */
    public static final void render(AccountStore store, OAuthClient oauth, String startDestination, P.p_2 composer, int changed) {
        composer.S(-1160530196);
        // Each parameter adds one of a pair of bits: store 4 or 2, oauth 32 or 16,
        // startDestination 256 or 128.
        int dirty = changed | (composer.h(store) ? 4 : 2) | (composer.h(oauth) ? 32 : 16) | (composer.f(startDestination) ? 256 : 128);
        // 147 masks the bits 1, 2, 16 and 128. The result is 146 only when all three parameters
        // took their lower bit and bit 1 is clear; only then, with composer.x() also true, is the
        // body skipped.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            E1.B_2 navController = E1.B_2.remember(composer);
            Object scopeSlot = composer.G();
            // Created only when the slot is still empty, so the same scope survives
            // recompositions.
            if (scopeSlot == P.l_2.a) {
                scopeSlot = new ScopeHolder(Composables.rememberScope(composer));
                composer.a0(scopeSlot);
            }
            W2.c_2 scope = ((ScopeHolder) scopeSlot).scope;
            P.Y_2 signingIn = remembered(composer, Boolean.FALSE);
            P.Y_2 signInError = remembered(composer, null);
            P.Y_2 pairing = remembered(composer, Boolean.FALSE);
            P.Y_2 pairingError = remembered(composer, null);
            P.Y_2 awaitingSync = remembered(composer, Boolean.FALSE);
            P.Y_2 syncing = remembered(composer, Boolean.FALSE);
            P.Y_2 syncMessage = remembered(composer, null);
            // The user signed in earlier is read back from the store's profile keys.
            I1.b_2 prefs = store.prefs;
            // The HomeUser is built from prefs on every pass, but only the first value is kept, so
            // later changes to prefs do not reach this state.
            P.Y_2 user = remembered(composer, store.isLoggedIn() ? new HomeUser(prefs.getString("display_name", null),
                    prefs.getString("email", null), prefs.getString("avatar_url", null), store.viaOAuth()) : null);
            P.Y_2 tailnetIp = remembered(composer, null);
            P.Y_2 lastSyncAtMs = remembered(composer, null);
            P.Y_2 syncSuccess = remembered(composer, null);
            P.Y_2 runtimeRunning = remembered(composer, Boolean.FALSE);
            P.Y_2 activeModel = remembered(composer, null);
            d.f_2 consentLauncher = d.f_2.remember(new NavOptionsAndKeys(14), composer);
            // The sign-in launcher receives the consent launcher, so consentLauncher has to be
            // created first.
            d.f_2 signInLauncher = d.f_2.remember(new ImportResultHandler(context, scope, signingIn, signInError, store,
                    navController, oauth, awaitingSync, consentLauncher), composer);
            // Once per composition's life: with sync enabled, the sync service is asked for a sync now.
            if (composer.G() == P.l_2.a) {
                R2.x_2.r(scope, null, new StartupCheckCoroutine(store, context, consentLauncher, null), 3);
                // Filling the slot makes every later composition skip the start-up check.
                composer.a0(u2.m_2.a);
            }
            // Both effects use the same constant key, so each starts once and is not restarted by
            // recomposition.
            Composables.launchedEffect(u2.m_2.a, new SyncStateEffect(navController, tailnetIp, awaitingSync, signingIn, user,
                    signInError, syncing, syncMessage, syncSuccess, lastSyncAtMs, context, consentLauncher, store), composer);
            Composables.launchedEffect(u2.m_2.a, new StatusReceiverEffect(context, activeModel, runtimeRunning), composer);
            // The routes get the same state objects, so a value set by one screen or effect is
            // seen by all of them.
            E1.B_2.NavHost(navController, startDestination, new AppNavHost(signingIn, signInError, scope, oauth, signInLauncher,
                    context, navController, store, pairing, pairingError, awaitingSync, syncing, syncMessage, user, tailnetIp,
                    lastSyncAtMs, syncSuccess, runtimeRunning, activeModel), composer);
        }
        P.n0_2 restart = composer.r();
        if (restart != null) {
            restart.d = new AppRootRestart(store, oauth, startDestination, changed);
        }
    }

    /** remember { mutableStateOf(initial) }. */
    private static P.Y_2 remembered(P.p_2 composer, Object initial) {
        Object slot = composer.G();
        // initial is used only when the slot is empty; after that, the stored state is returned as
        // it is.
        if (slot == P.l_2.a) {
            slot = P.d_2.J(initial, P.S_2.i);
            composer.a0(slot);
        }
        return (P.Y_2) slot;
    }
}
