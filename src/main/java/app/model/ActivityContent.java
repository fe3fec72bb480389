/*
 * Renders one level of a nested UI picked by mode, and every call of g returns u2.m_2.a. Any mode
 * other than 0 or 1, not only 2, hands a new mode 1 instance, wrapped by X.f_2.b, to AppTheme.
 * Mode 1 hands a new mode 0 instance to M.u0_2.a, and mode 0 passes the activity's store and oauth
 * with the token to AppRoot.render. The activity and token go unchanged to each inner level.
 */
package app.model;

import com.fenvalio.ai.mobiledevice.MainActivity;

import pairing.AppRoot;

/**
 * Draws nested content by mode: mode 2 wraps a mode 1 instance, which wraps a mode 0 instance,
 * which renders AppRoot.
 */
public final class ActivityContent implements H2.e_2 {
    public final int mode;
    public final MainActivity activity;
    public final String token;

    public ActivityContent(MainActivity activity, String str, int i) {
        this.mode = i;
        this.activity = activity;
        this.token = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // In every mode, when the low two bits of the second argument equal 2 and x() returns
        // true, only L() runs and nothing is drawn. For example, 6 & 3 = 2 can take that path,
        // while 7 & 3 = 3 always draws.
        switch (this.mode) {
            case 0:
                P.p_2 sessionConfig = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && sessionConfig.x()) {
                    sessionConfig.L();
                } else {
                    MainActivity mainActivity = this.activity;
                    AccountStore accountStore = mainActivity.store;
                    // A null store or oauth never reaches render: the field name goes to I2.k.j,
                    // and if that call returns, throw null raises a NullPointerException.
                    if (accountStore == null) {
                        I2.k.j("store");
                        throw null;
                    }
                    OAuthClient oAuthClient = mainActivity.oauth;
                    if (oAuthClient == null) {
                        I2.k.j("oauth");
                        throw null;
                    }
                    AppRoot.render(accountStore, oAuthClient, this.token, sessionConfig, 0);
                }
                return u2.m_2.a;
            case 1:
                P.p_2 sessionConfig2 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && sessionConfig2.x()) {
                    sessionConfig2.L();
                } else {
                    M.u0_2.a(b0.a_2.b(b0.l_2.a, new z.V_2(3)), null, 0L, 0L, 0.0f, 0.0f, X.f_2.b(-210456998, new ActivityContent(this.activity, this.token, 0), sessionConfig2), sessionConfig2, 12582912, 126);
                }
                return u2.m_2.a;
            default:
                P.p_2 sessionConfig3 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && sessionConfig3.x()) {
                    sessionConfig3.L();
                } else {
                    AppThemeKt.AppTheme(X.f_2.b(1275645269, new ActivityContent(this.activity, this.token, 1), sessionConfig3), sessionConfig3, 6);
                }
                return u2.m_2.a;
        }
    }
}
