package A0;

/** Stand-in for ComposeUiNode's companion under its short name: {@code a} holds the node constructor and setters. */
public class j_2 {
    public static final i_2 a = new i_2();
}
