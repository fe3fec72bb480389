package F0;

/** Stand-in for Kotlin's NoWhenBranchMatchedException under its short name. */
public class e_2 extends kotlin.NoWhenBranchMatchedException {
}
