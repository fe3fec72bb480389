package layout;

/** Compose's columnMeasurePolicy under its readable name. */
public class ColumnPolicies extends z.q_2 {
    /**
     * Ignores composer and changed and builds a new policy on every call, unlike Compose, which
     * remembers it.
     */
    public static LayoutPolicy column(Spacing arrangement, ui.Alignments alignment, runtime.GroupComposer composer,
            int changed) {
        return new z.s_2(alignment.gravity, arrangement.spacing());
    }
}
