package a;

/** Stand-in for Compose's stringResource under its short names. */
public class a_2 extends helpers.ComposeHelpers {
    public static String z0(int id, P.p_2 composer) {
        return stringResource(id, composer);
    }

    public static String A0(int id, Object[] args, P.p_2 composer) {
        return stringResource(id, args, composer);
    }
}
