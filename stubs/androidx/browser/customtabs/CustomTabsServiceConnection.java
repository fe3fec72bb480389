package androidx.browser.customtabs;

/**
 * Stand-in for androidx.browser's CustomTabsServiceConnection (the library isn't served), which
 * AppAuth's AuthorizationService holds; it binds one only to a browser offering Custom Tabs, which
 * this machine has none of.
 */
public abstract class CustomTabsServiceConnection implements android.content.ServiceConnection {
}
