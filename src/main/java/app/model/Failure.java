/*
 * Represents a failed model result carried only by its message: equality, hash code and string
 * form all depend on that one field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends ModelResult {
    public final String message;

    public Failure(String str) {
        // Rejecting a null message here is what lets hashCode call message.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        if (!Intrinsics.areEqual(this.message, failure.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(message=" + this.message + ")";
    }
}
