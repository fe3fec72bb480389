package layout;

/** Holds Compose's Arrangement object. */
public final class Arrangements {
    public static final ArrangementSet INSTANCE = new ArrangementSet();

    private Arrangements() {
    }
}
