package b0;

/** Compose's Modifier companion (the empty modifier) under its short name. */
public class l_2 extends o_2 {
    public static final l_2 a = new l_2();

    private l_2() {
        super(new java.util.ArrayList<>());
    }
}
