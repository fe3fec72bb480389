/*
 * Supplies composable bodies chosen by a numeric id. g switches on id and draws an icon with a
 * description text through M.K.a only for ids 19 and 20. Every other id, including those of card1
 * through resultItem, composes nothing. The shared instances are handed to holders such as those
 * in ComposableSingletons, and g returns u2.m_2.a whatever the id.
 */
package app.model;

/**
 * Bodies of the shared unscoped holders: the icons of the models screen (back, delete). Holders that
 * no screen shows compose nothing.
 */
public final class ComposableBodies implements H2.e_2 {
    public static final ComposableBodies card1 = new ComposableBodies(1);
    public static final ComposableBodies card9 = new ComposableBodies(9);
    public static final ComposableBodies card12 = new ComposableBodies(12);
    public static final ComposableBodies card14 = new ComposableBodies(14);
    public static final ComposableBodies modelList = new ComposableBodies(15);
    public static final ComposableBodies download = new ComposableBodies(16);
    public static final ComposableBodies downloadError = new ComposableBodies(17);
    public static final ComposableBodies resultItem = new ComposableBodies(18);
    public static final ComposableBodies backIcon = new ComposableBodies(19);
    public static final ComposableBodies deleteIcon = new ComposableBodies(20);

    public final int id;

    public ComposableBodies(int id) {
        this.id = id;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // Ids without a case fall through to default, so a new instance made with an unknown id
        // yields an empty body rather than an error.
        switch (id) {
            case 19:
                M.K.a(new androidx.compose.ui.graphics.vector.ImageVector("ArrowBack"), "Voltar", null, 0L, (P.p_2) composer, 48, 12);
                break;
            case 20:
                M.K.a(new androidx.compose.ui.graphics.vector.ImageVector("Delete"), "Excluir", null, 0L, (P.p_2) composer, 48, 12);
                break;
            default:
                break;
        }
        return u2.m_2.a;
    }
}
