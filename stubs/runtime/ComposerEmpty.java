package runtime;

/** Compose's Composer.Empty under its readable name. */
public class ComposerEmpty extends P.l_2 {
    public static final StatePolicy VALUE = a;
}
