package b0;

/** Compose's Modifier.Node under its short name: the base of a modifier's node (minimal; helper C1 may add members). */
public abstract class n_2 {
}
