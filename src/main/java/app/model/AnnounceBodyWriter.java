/*
 * Adds a "deviceInstanceId" entry, taken from this object, to the JSONObject passed in as the
 * announce-body receiver, then returns the shared unit value u2.m_2.a. Both switch branches do
 * exactly the same work, so `variant` has no effect on the output. Any exception, checked or not,
 * is rethrown unchanged through sneakyThrow.
 */
package app.model;

import org.json.JSONObject;

public final class AnnounceBodyWriter implements H2.c_2 {
    public final int variant;
    public final String deviceInstanceId;

    public AnnounceBodyWriter(int variant, String deviceInstanceId) {
        this.variant = variant;
        this.deviceInstanceId = deviceInstanceId;
    }

    @Override
    public final Object h(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    // The argument must be a JSONObject; any other type fails here with
                    // ClassCastException, which the catch rethrows unchanged.
                    JSONObject jSONObject = (JSONObject) obj;
                    I2.k.f("$this$announceBody", jSONObject);
                    jSONObject.put("deviceInstanceId", this.deviceInstanceId);
                    return u2.m_2.a;
                default:
                    JSONObject jSONObject2 = (JSONObject) obj;
                    I2.k.f("$this$announceBody", jSONObject2);
                    jSONObject2.put("deviceInstanceId", this.deviceInstanceId);
                    return u2.m_2.a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
