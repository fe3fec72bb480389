/*
 * Success variant of ProviderResult carrying a provider id and four tailnet and VPN enrollment
 * strings. equals, hashCode and toString cover all five fields, so two results are equal only when
 * every field matches.
 */
package app.model;

public final class ProviderSuccess extends ProviderResult {
    public final String providerId;
    public final String vpnEnrollment;
    public final String tailnetJoinKey;
    public final String tailnetLoginServer;
    public final String tailnetNodeName;

    public ProviderSuccess(String providerId, String vpnEnrollment, String tailnetJoinKey, String tailnetLoginServer,
            String tailnetNodeName) {
        this.providerId = providerId;
        this.vpnEnrollment = vpnEnrollment;
        this.tailnetJoinKey = tailnetJoinKey;
        this.tailnetLoginServer = tailnetLoginServer;
        this.tailnetNodeName = tailnetNodeName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderSuccess)) {
            return false;
        }
        ProviderSuccess that = (ProviderSuccess) other;
        String providerId = that.providerId;
        if (!I2.k.a(this.providerId, providerId)) {
            return false;
        }
        if (!I2.k.a(vpnEnrollment, that.vpnEnrollment)) {
            return false;
        }
        if (!I2.k.a(tailnetJoinKey, that.tailnetJoinKey)) {
            return false;
        }
        if (!I2.k.a(tailnetLoginServer, that.tailnetLoginServer)) {
            return false;
        }
        if (!I2.k.a(tailnetNodeName, that.tailnetNodeName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // providerId is hashed with no null check, so it must be non-null here, while each of the
        // other four fields counts as 0 when null. Each step multiplies the running value by 31
        // before adding the next field. With only providerId set, the result is
        // providerId.hashCode() * 923521 (31 to the fourth power), and int overflow wraps.
        int hash = providerId.hashCode() * 31;
        String vpnEnrollment = this.vpnEnrollment;
        int hash1 = (hash + (vpnEnrollment == null ? 0 : vpnEnrollment.hashCode())) * 31;
        String tailnetJoinKey = this.tailnetJoinKey;
        int hash2 = (hash1 + (tailnetJoinKey == null ? 0 : tailnetJoinKey.hashCode())) * 31;
        String tailnetLoginServer = this.tailnetLoginServer;
        int hash3 = (hash2 + (tailnetLoginServer == null ? 0 : tailnetLoginServer.hashCode())) * 31;
        String tailnetNodeName = this.tailnetNodeName;
        return hash3 + (tailnetNodeName != null ? tailnetNodeName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "Success(" and prints all five fields, with null fields appearing
        // as "null".
        return "Success(providerId=" + providerId + ", vpnEnrollment=" + vpnEnrollment + ", tailnetJoinKey="
                + tailnetJoinKey + ", tailnetLoginServer=" + tailnetLoginServer + ", tailnetNodeName="
                + tailnetNodeName + ")";
    }
}
