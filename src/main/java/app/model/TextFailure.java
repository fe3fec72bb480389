/*
 * Value type for a failed text result. TranscriptionBinder and ModelRuntimeService read its
 * message field to report the error to their callers.
 */
package app.model;

/**
 * Failed text result carrying a message. Equality and hash depend on the message alone.
 */
public final class TextFailure extends ResultBase {
    public final String message;

    public TextFailure(String message) {
        I2.k.f("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TextFailure && I2.k.a(message, ((TextFailure) other).message));
    }

    @Override
    public final int hashCode() {
        // Kept in step with equals, which looks only at message, so two failures with the same
        // text give the same hash.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(message=" + message + ")";
    }
}
