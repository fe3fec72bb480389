/*
 * Failure variant of ProviderResult holding a single message. Equality, hashing and the
 * "Failure(message=...)" text all derive from that message alone, so two failures with equal
 * messages compare equal and hash alike.
 */
package app.model;

public final class FailureResult extends ProviderResult {
    public final String message;

    public FailureResult(String message) {
        I2.k.f("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureResult)) {
            return false;
        }
        FailureResult that = (FailureResult) other;
        if (!I2.k.a(message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(message=" + message + ")";
    }
}
