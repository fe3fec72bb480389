package errors;

/** Kotlin's NoWhenBranchMatchedException under another readable name (see {@link F0.e_2}). */
public class UnknownStateException extends F0.e_2 {
}
