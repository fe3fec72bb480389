/*
 * One class serves every id: e switches on the id given at construction. Depending on the id it
 * composes a styled title, a plain text or a call made with a size of 8, and it composes nothing
 * for unmatched ids. The public constants are the only instances created here.
 */
package app.model;

/**
 * Bodies of the shared scoped holders (list items, button contents): the models screen's section
 * titles and notes, and the labels of its buttons. Holders that no screen shows compose nothing.
 */
public final class ComposableBlocks implements H2.f_2 {
    /**
     * Ids 1, 9, 12, 14 and 20 have no constant. Ids 10, 11, 13, 15, 17 and 18 have one but fall to
     * the default branch.
     */
    public static final ComposableBlocks card2 = new ComposableBlocks(2);
    public static final ComposableBlocks card3 = new ComposableBlocks(3);
    public static final ComposableBlocks card4 = new ComposableBlocks(4);
    public static final ComposableBlocks card5 = new ComposableBlocks(5);
    public static final ComposableBlocks card6 = new ComposableBlocks(6);
    public static final ComposableBlocks card7 = new ComposableBlocks(7);
    public static final ComposableBlocks card8 = new ComposableBlocks(8);
    public static final ComposableBlocks card10 = new ComposableBlocks(10);
    public static final ComposableBlocks card11 = new ComposableBlocks(11);
    public static final ComposableBlocks card13 = new ComposableBlocks(13);
    public static final ComposableBlocks card15 = new ComposableBlocks(15);
    public static final ComposableBlocks card16 = new ComposableBlocks(16);
    public static final ComposableBlocks modelRow = new ComposableBlocks(17);
    public static final ComposableBlocks modelListEmpty = new ComposableBlocks(18);
    public static final ComposableBlocks emptyState = new ComposableBlocks(19);
    public static final ComposableBlocks activate = new ComposableBlocks(21);
    public static final ComposableBlocks delete = new ComposableBlocks(22);

    public final int id;

    public ComposableBlocks(int id) {
        this.id = id;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changed) {
        P.p_2 composer = (P.p_2) composerArg;
        switch (id) {
            case 2:
                title("Modelos de embedding", composer);
                break;
            case 4:
                title("Embeddings baixados", composer);
                break;
            case 5:
                // Only this text takes a color, read from field s of composer.k(M.x_2.a). The
                // other texts pass 0L.
                text("Nenhum modelo baixado", ((M.v_2) composer.k(M.x_2.a)).s, composer);
                break;
            case 3:
            // Ids 3 and 6 share one body, so changing it affects both.
            case 6:
                z.c_2.a(composer, androidx.compose.foundation.layout.b_2.e(b0.l_2.a, 8));
                break;
            case 7:
                title("Modelos de transcrição", composer);
                break;
            case 8:
                title("Buscar no Hugging Face", composer);
                break;
            case 16:
                text("Baixar", 0L, composer);
                break;
            case 19:
                text("OK", 0L, composer);
                break;
            case 21:
                text("Ativar", 0L, composer);
                break;
            case 22:
                text("Excluir", 0L, composer);
                break;
            // Unlisted ids land here, compose nothing and return the same value as the other
            // cases.
            default:
                break;
        }
        return u2.m_2.a;
    }

    private static void title(String title, P.p_2 composer) {
        // Passes the h field of composer.k(M.B0_2.a) as the style, and every other optional
        // argument stays at 0, null or false.
        M.z0_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((M.A0_2) composer.k(M.B0_2.a)).h, composer, 0, 65534);
    }

    private static void text(String text, long color, P.p_2 composer) {
        // The same call as title, but with no style object and with the caller's color.
        M.z0_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
    }
}
