package androidx.browser.customtabs;

/** Stand-in for androidx.browser's CustomTabsSession: AppAuth has none without a Custom Tabs browser. */
public final class CustomTabsSession {
}
