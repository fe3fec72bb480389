/*
 * Turns a sync-state broadcast into updates of the injected state holders. Every accepted
 * broadcast first writes its tailnetIp extra, and awaitingSyncState then picks the branch. In the
 * pending branch, a success builds a HomeUser from stored profile fields, refreshes pairing status
 * and navigates to home. A failure clears the stored token and shows syncMessage as the error.
 */
package app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.sync.PairingFlow;

/**
 * Handles SYNC_STATE broadcasts. When awaitingSyncState is true, the broadcast ends a pending step:
 * both flags are cleared, then it goes either home or to the error. When it is false, the
 * broadcast is a routine sync report that updates the status fields.
 */
public final class SyncStateReceiver extends BroadcastReceiver {
    public final E1.B_2 navigator;
    public final AccountStore prefs;
    public final P.Y_2 tailnetIpState;
    public final P.Y_2 awaitingSyncState;
    public final P.Y_2 signingInState;
    public final P.Y_2 userState;
    public final Context context;
    public final d.f_2 consentLauncher;
    public final P.Y_2 errorState;
    public final P.Y_2 syncingState;
    public final P.Y_2 messageState;
    public final P.Y_2 successState;
    public final P.Y_2 lastSyncState;

    public SyncStateReceiver(
            E1.B_2 navigator,
            P.Y_2 tailnetIpState,
            P.Y_2 awaitingSyncState,
            P.Y_2 signingInState,
            P.Y_2 userState,
            P.Y_2 errorState,
            P.Y_2 syncingState,
            P.Y_2 messageState,
            P.Y_2 successState,
            P.Y_2 lastSyncState,
            Context context,
            d.f_2 consentLauncher,
            AccountStore prefs) {
        super();
        this.navigator = navigator;
        this.prefs = prefs;
        this.tailnetIpState = tailnetIpState;
        this.awaitingSyncState = awaitingSyncState;
        this.signingInState = signingInState;
        this.userState = userState;
        this.context = context;
        this.consentLauncher = consentLauncher;
        this.errorState = errorState;
        this.syncingState = syncingState;
        this.messageState = messageState;
        this.successState = successState;
        this.lastSyncState = lastSyncState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action returns before any extra is read, so no state changes.
        if (!I2.k.a(intent.getAction(), "com.fenvalio.ai.mobiledevice.broadcast.SYNC_STATE")) {
            return;
        }
        // Missing extras give false for syncSuccess and null for syncMessage and tailnetIp, and
        // those nulls are written into the states as they are.
        boolean booleanExtra = intent.getBooleanExtra("syncSuccess", false);
        String stringExtra = intent.getStringExtra("syncMessage");
        String stringExtra2 = intent.getStringExtra("tailnetIp");
        // This is written before the branch, so pending and routine reports both update it.
        this.tailnetIpState.setValue(stringExtra2);

        P.Y_2 mutableState = this.awaitingSyncState;
        Object value = mutableState.getValue();
        // This unboxes the value, so awaitingSyncState must hold a non-null Boolean or this throws
        // NullPointerException.
        if ((Boolean) value) {
            mutableState.setValue(Boolean.FALSE);
            this.signingInState.setValue(Boolean.FALSE);
            AccountStore prefs = this.prefs;
            if (booleanExtra) {
                // Profile fields that are absent from the stored preferences arrive as null in
                // HomeUser.
                I1.b_2 storedPrefs = prefs.prefs;
                String displayName = storedPrefs.getString("display_name", null);
                Object email = storedPrefs.getString("email", null);
                Object avatarUrl = storedPrefs.getString("avatar_url", null);
                boolean viaOAuth = prefs.viaOAuth();

                HomeUser homeUser = new HomeUser(displayName, (String) email, (String) avatarUrl, viaOAuth);
                this.userState.setValue(homeUser);
                // Pairing status is refreshed before navigating, using the receiver's own context
                // rather than the onReceive argument.
                PairingFlow.refreshStatus(this.context, this.consentLauncher);

                NavOptionsAndKeys navigateArgs = new NavOptionsAndKeys(12);
                E1.B_2 navigator = this.navigator;
                E1.B_2.l(navigator, "home", s0.c_2.Q(navigateArgs), 4);
            } else {
                // A failed pending sync drops the token by setting it to null, and no navigation
                // happens in this case.
                prefs.setToken(null);
                this.errorState.setValue(stringExtra);
            }
        } else {
            Boolean falseBool = Boolean.FALSE;
            // Routine reports clear syncingState and copy the message and success flag, but they
            // never touch the error, the user or navigation.
            this.syncingState.setValue(falseBool);
            this.messageState.setValue(stringExtra);
            Boolean boolVal = booleanExtra;
            this.successState.setValue(boolVal);
            // lastSyncAtMs defaults to 0, and zero or negative values become null, so a missing
            // extra clears lastSyncState while 5000 stores Long 5000.
            long longExtra = intent.getLongExtra("lastSyncAtMs", 0L);
            Object lastSync;
            if (longExtra > 0) {
                lastSync = Long.valueOf(longExtra);
            } else {
                lastSync = null;
            }
            this.lastSyncState.setValue(lastSync);
        }
    }
}
