/*
 * Immutable value describing the home user: a display name, email and avatar URL, any of which may
 * be null, plus a flag telling whether sign-in went through OAuth. It has field-by-field equality,
 * hashing and a readable toString.
 */
package app.model;

public final class HomeUser {
    public final String displayName;
    public final String email;
    public final String avatarUrl;
    public final boolean viaOAuth;

    public HomeUser(String displayName, String email, String avatarUrl, boolean viaOAuth) {
        this.displayName = displayName;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.viaOAuth = viaOAuth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUser)) {
            return false;
        }
        HomeUser homeUser = (HomeUser) obj;
        String str = homeUser.displayName;
        // Two users are equal only when all four fields match.
        return I2.k.a(this.displayName, str) && I2.k.a(this.email, homeUser.email) && I2.k.a(this.avatarUrl, homeUser.avatarUrl) && this.viaOAuth == homeUser.viaOAuth;
    }

    @Override
    public final int hashCode() {
        String str = this.displayName;
        // A null string adds 0. The running total is multiplied by 31 before each next field is
        // added, and the boolean hash is added last with no final multiply. With all strings null,
        // the result is just Boolean.hashCode(viaOAuth): 1231 for true, 1237 for false.
        int nameHash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.email;
        int emailHash = (nameHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.avatarUrl;
        return Boolean.hashCode(this.viaOAuth) + ((emailHash + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "HomeUser(displayName=" + this.displayName + ", email=" + this.email + ", avatarUrl=" + this.avatarUrl + ", viaOAuth=" + this.viaOAuth + ")";
    }
}
