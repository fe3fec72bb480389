/*
 * Fixed list of five OpenID Connect scope strings, built once in the static initializer.
 */
package app.model;

import java.util.List;

public abstract class OidcScopes {
    public static final List SCOPES;

    static {
        SCOPES = kotlin.collections.CollectionsKt.listOf(new String[]{"openid", "profile", "email", "offline_access", "directives"});
    }
}
