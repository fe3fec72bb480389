/*
 * Builds, once at class load, the X.a_2 values used by model cards. Each pairs a fixed integer and
 * false with one entry from ComposableBodies or ComposableBlocks. Three fields are set at their
 * declarations and sixteen in the static block, so all of them exist before any field is read from
 * outside. Every field is final and is shared by all readers.
 */
package app.model;

public abstract class ModelCardLambdas {

    /**
     * The fields are declared in string order (1, 10, 11 and so on, then 2), while the static
     * block assigns them in numeric order.
     */
    public static final X.a_2 cardLambda1;
    public static final X.a_2 cardLambda10;
    public static final X.a_2 cardLambda11;
    public static final X.a_2 cardLambda12;
    public static final X.a_2 cardLambda13;
    public static final X.a_2 cardLambda14;
    public static final X.a_2 cardLambda15;
    public static final X.a_2 cardLambda16;
    public static final X.a_2 cardLambda2;
    public static final X.a_2 cardLambda3;
    public static final X.a_2 cardLambda4;
    public static final X.a_2 cardLambda5;
    public static final X.a_2 cardLambda6;
    public static final X.a_2 cardLambda7;
    public static final X.a_2 cardLambda8;
    public static final X.a_2 cardLambda9;
    /**
     * actionButtonContent and cardLambda16 both wrap ComposableBlocks.card16 but with different
     * integers, so they are two distinct objects.
     */
    public static final X.a_2 actionButtonContent = new X.a_2(-1302400420, false, ComposableBlocks.card16);
    public static final X.a_2 confirmDeleteLabel = new X.a_2(1583366371, false, ComposableBlocks.delete);
    /**
     * DELETE_ICON draws from ComposableBodies, while confirmDeleteLabel above draws from
     * ComposableBlocks.
     */
    public static final X.a_2 DELETE_ICON = new X.a_2(-339167233, false, ComposableBodies.deleteIcon);

    static {
        // cardLambda1, 9, 12 and 14 wrap ComposableBodies entries and the other twelve wrap
        // ComposableBlocks entries. No integer is used twice in this class, and a new entry should
        // keep that so.
        ComposableBodies card1 = ComposableBodies.card1;
        cardLambda1 = new X.a_2(974935417, false, card1);
        ComposableBlocks card2 = ComposableBlocks.card2;
        cardLambda2 = new X.a_2(1421153519, false, card2);
        ComposableBlocks card3 = ComposableBlocks.card3;
        cardLambda3 = new X.a_2(-1925324048, false, card3);
        ComposableBlocks card4 = ComposableBlocks.card4;
        cardLambda4 = new X.a_2(-976834319, false, card4);
        ComposableBlocks card5 = ComposableBlocks.card5;
        cardLambda5 = new X.a_2(1995912979, false, card5);
        ComposableBlocks card6 = ComposableBlocks.card6;
        cardLambda6 = new X.a_2(-28344590, false, card6);
        ComposableBlocks card7 = ComposableBlocks.card7;
        cardLambda7 = new X.a_2(920145139, false, card7);
        ComposableBlocks card8 = ComposableBlocks.card8;
        cardLambda8 = new X.a_2(1868634868, false, card8);
        ComposableBodies card9 = ComposableBodies.card9;
        cardLambda9 = new X.a_2(-1234160023, false, card9);
        ComposableBlocks card10 = ComposableBlocks.card10;
        cardLambda10 = new X.a_2(-2091287940, false, card10);
        ComposableBlocks card11 = ComposableBlocks.card11;
        cardLambda11 = new X.a_2(479071034, false, card11);
        ComposableBodies card12 = ComposableBodies.card12;
        cardLambda12 = new X.a_2(1250343061, false, card12);
        ComposableBlocks card13 = ComposableBlocks.card13;
        cardLambda13 = new X.a_2(-828005785, false, card13);
        ComposableBodies card14 = ComposableBodies.card14;
        cardLambda14 = new X.a_2(1808742303, false, card14);
        ComposableBlocks card15 = ComposableBlocks.card15;
        cardLambda15 = new X.a_2(566107992, false, card15);
        ComposableBlocks card16 = ComposableBlocks.card16;
        cardLambda16 = new X.a_2(-752370515, false, card16);
    }
}
