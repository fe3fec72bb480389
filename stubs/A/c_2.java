package A;

/** Stand-in for Compose's LazyItemScope under its short name (the receiver of an item's content). */
public class c_2 {
    public static final c_2 INSTANCE = new c_2();
}
