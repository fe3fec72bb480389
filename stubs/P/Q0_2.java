package P;

/** Stand-in for Compose's State (read-only) under its short name. */
public interface Q0_2 {
    Object getValue();
}
