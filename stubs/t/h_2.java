package t;

/** Stand-in for Compose animation's AnimatedContentScope under its short name (the receiver of a destination's content). */
public class h_2 {
    public static final h_2 INSTANCE = new h_2();
}
