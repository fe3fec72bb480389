/*
 * Represents a successful model result holding an int dimensions and a long latencyMs; equality
 * requires both fields to match.
 */
package app.model;

public final class Success extends ModelResult {
    public final int dimensions;
    public final long latencyMs;

    /**
     * The parameter order is latency first, then dimensions, which is the reverse of the field
     * order in toString.
     */
    public Success(long j, int i) {
        this.dimensions = i;
        this.latencyMs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (this.dimensions != success.dimensions) {
            return false;
        }
        if (this.latencyMs != success.latencyMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With dimensions 3 and latencyMs 10 the hash is 10 + 3 * 31 = 103.
        return Long.hashCode(this.latencyMs) + (Integer.hashCode(this.dimensions) * 31);
    }

    @Override
    public final String toString() {
        return "Success(dimensions=" + this.dimensions + ", latencyMs=" + this.latencyMs + ")";
    }
}
