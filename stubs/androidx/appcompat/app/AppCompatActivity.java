package androidx.appcompat.app;

/**
 * Stand-in for appcompat's AppCompatActivity (the library isn't served): the base of AppAuth's
 * AuthorizationManagementActivity, which needs only the platform activity under it.
 */
public class AppCompatActivity extends android.app.Activity {
}
