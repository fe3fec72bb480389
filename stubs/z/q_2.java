package z;

/** Stand-in for Compose's columnMeasurePolicy under its short name. */
public class q_2 {
    public static s_2 a(d_2 arrangement, b0.e_2 alignment, P.p_2 composer, int changed) {
        // Builds a new policy on each call and ignores composer and changed, unlike Compose, which
        // remembers the policy across recompositions.
        return new s_2(alignment.gravity, arrangement.spacing());
    }
}
