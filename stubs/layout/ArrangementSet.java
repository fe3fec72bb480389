package layout;

/** Compose's Arrangement object under its readable name. */
public class ArrangementSet extends z.j_2 {
}
