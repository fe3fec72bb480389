/*
 * Keeps three static holders, built once when the class loads, each wrapping a shared body: the
 * back and delete icons from ComposableBodies and the activate label from ComposableBlocks.
 */
package app.model;

/** Holders of the models screen's list: the back icon of its title row, the file cards' delete icon and activate label. */
public final class ComposableSingletons {
    public static final X.a_2 listItemIcon = new X.a_2(-1131497366, false, ComposableBodies.backIcon);
    public static final X.a_2 cardHeaderIcon = new X.a_2(1436203413, false, ComposableBodies.deleteIcon);
    public static final X.a_2 cardButtonLabel = new X.a_2(-1808440526, false, ComposableBlocks.activate);
}
