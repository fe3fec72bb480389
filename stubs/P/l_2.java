package P;

/** Stand-in for Compose's Composer.Empty under its short name: what an unwritten remembered slot holds. */
public class l_2 {
    public static final S_2 a = new S_2();
}
