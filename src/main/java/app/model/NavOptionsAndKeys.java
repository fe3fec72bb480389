/*
 * h does a different job per id. It configures navigation options for 12 and 13, does nothing for
 * 14, and returns a list key for the others.
 */
package app.model;

import java.io.File;

/**
 * Navigation options and item keys. Case 12 (to home after sign-in or pairing) drops login and
 * everything above it, 13 (to login after logout) drops home and everything above it; 14 takes the
 * result of the root's consent launcher, which keeps nothing; 16 and 17
 * key installed model files by path, 18 keys search results by repository id.
 */
public final class NavOptionsAndKeys extends I2.l_2 implements H2.c_2 {
    public final int id;

    public NavOptionsAndKeys(int id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object h(Object value) {
        switch (id) {
            case 12:
                ((E1.NavOptionsBuilder) value).popUpTo("login", true);
                return u2.m_2.a;
            case 13:
                ((E1.NavOptionsBuilder) value).popUpTo("home", true);
                return u2.m_2.a;
            case 14:
                return u2.m_2.a;
            case 18:
                return ((ModelSummary) value).repoId;
            // Every id without its own case lands here, not only 16 and 17, and its value must be
            // a File.
            default:
                return ((File) value).getAbsolutePath();
        }
    }
}
