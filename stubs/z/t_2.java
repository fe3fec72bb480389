package z;

/** Stand-in for Compose's ColumnScope under its short name. */
public class t_2 {
    public static final t_2 INSTANCE = new t_2();
}
