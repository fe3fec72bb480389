/*
 * Success result of a text test holding the returned text and a latency value. Equality requires
 * both the text and the latency to match.
 */
package app.model;

public final class TextSuccess extends ResultBase {
    public final String text;
    public final long latencyMs;

    public TextSuccess(String text, long latencyMs) {
        this.text = text;
        this.latencyMs = latencyMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSuccess)) {
            return false;
        }
        TextSuccess that = (TextSuccess) other;
        String thatText = that.text;
        if (!I2.k.a(this.text, thatText)) {
            return false;
        }
        return latencyMs == that.latencyMs;
    }

    @Override
    public final int hashCode() {
        // Example: a text hashing to h with latencyMs 5 gives h * 31 + 5, since Long.hashCode of a
        // small non-negative long is the value itself.
        int hash = text.hashCode() * 31;
        return Long.hashCode(latencyMs) + hash;
    }

    @Override
    public final String toString() {
        return "Success(text=" + text + ", latencyMs=" + latencyMs + ")";
    }
}
