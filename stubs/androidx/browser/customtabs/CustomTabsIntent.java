package androidx.browser.customtabs;

import android.content.Intent;

/**
 * Stand-in for androidx.browser's CustomTabsIntent (the library isn't served): AppAuth builds one
 * for every authorization request; its {@code intent} views the page (used only with a browser
 * offering Custom Tabs, which this machine has none of).
 */
public final class CustomTabsIntent {
    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public static final class Builder {
        public Builder(CustomTabsSession session) {
        }

        /**
         * Gives a bare ACTION_VIEW intent with no Custom Tabs extras, unlike androidx.browser,
         * which puts the session and its other options on the intent.
         */
        public CustomTabsIntent build() {
            return new CustomTabsIntent(new Intent(Intent.ACTION_VIEW));
        }
    }
}
