/*
 * Keeps tokens and profile fields under string keys in one preferences store named
 * "account_prefs". Login state depends only on whether "token" exists, and via_oauth tells OAuth
 * tokens apart from pairing tokens. saveTokens and saveProfile each apply their keys through a
 * single editor.
 */
package app.model;

import android.content.Context;

/**
 * The account this device syncs for, in encrypted preferences: the sync token (from sign-in or
 * pairing), the OAuth refresh token and the signed-in user's profile. Sync is enabled while a
 * token is stored.
 */
public final class AccountStore {
    public final I1.b_2 prefs;

    public AccountStore(Context context) {
        I2.k.f("context", context);
        this.prefs = I1.b_2.a(context, "account_prefs");
    }

    public final String getToken() {
        return this.prefs.getString("token", null);
    }

    /** A null token removes it, which signs the device out of sync. */
    public final void setToken(String token) {
        // Leaves via_oauth and refresh_token as they are, so a token set here after an OAuth
        // sign-in still counts as OAuth.
        this.prefs.edit().putString("token", token).apply();
    }

    public final String getRefreshToken() {
        return this.prefs.getString("refresh_token", null);
    }

    public final boolean isLoggedIn() {
        return getToken() != null;
    }

    public final boolean isEnabled() {
        return isLoggedIn();
    }

    /** True when the token came from an OAuth sign-in rather than a pairing code. */
    public final boolean viaOAuth() {
        // Returns false when the key was never written.
        return this.prefs.getBoolean("via_oauth", false);
    }

    public final boolean isSignedIn() {
        return isLoggedIn() && viaOAuth();
    }

    /** Tokens of an OAuth sign-in or refresh; a missing refresh token keeps the stored one. */
    public final void saveTokens(String accessToken, String refreshToken) {
        I1.a_2 editor = (I1.a_2) this.prefs.edit();
        // The token and via_oauth go into the same editor, so they are applied together.
        editor.putString("token", accessToken).putBoolean("via_oauth", true);
        if (refreshToken != null) {
            editor.putString("refresh_token", refreshToken);
        }
        editor.apply();
    }

    /** The profile keys that SyncStateReceiver reads back into the home user. */
    public final void saveProfile(UserInfo user) {
        I2.k.f("user", user);
        // All three profile keys are applied by one apply call.
        this.prefs.edit()
                .putString("display_name", user.name)
                .putString("email", user.email)
                .putString("avatar_url", user.pictureUrl)
                .apply();
    }
}
