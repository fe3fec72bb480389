package errors;

/** Kotlin's NoWhenBranchMatchedException under a readable name (see {@link F0.e_2}). */
public class UnexpectedBranchException extends F0.e_2 {
}
