package i0;

/** Stand-in for Compose's Color companion under its short name: {@code c} is White. */
public class u_2 {
    public static final long c = J.d(0xFFFFFFFFL);
}
