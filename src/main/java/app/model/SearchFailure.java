/*
 * Represents a failed search as a SearchState that carries a message, with equality and hashing
 * based on that message alone.
 */
package app.model;

public final class SearchFailure extends SearchState {

    public final String message;

    public SearchFailure(String str) {
        super();
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFailure)) {
            return false;
        }
        SearchFailure failureResult = (SearchFailure) obj;
        return I2.k.a(this.message, failureResult.message);
    }

    /**
     * Hashes only the message, matching equals, so two failures with the same message land in the
     * same bucket.
     */
    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // For the message "timeout" this gives Failure(message=timeout).
        return "Failure(message=" + this.message + ")";
    }
}
