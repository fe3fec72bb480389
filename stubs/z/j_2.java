package z;

/** Stand-in for Compose's Arrangement under its short name: {@code a} Start, {@code c} Top. */
public class j_2 {
    public static final b_2 a = new b_2() {
    };
    public static final d_2 c = new d_2() {
    };
}
