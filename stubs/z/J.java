package z;

/** Stand-in for Compose's rowMeasurePolicy under its short name. */
public class J {
    public static K a(b_2 arrangement, b0.f_2 alignment, P.p_2 composer, int changed) {
        // Builds a new policy on each call and ignores composer and changed, unlike Compose, which
        // remembers the policy across recompositions.
        return new K(alignment.gravity, arrangement.spacing());
    }
}
