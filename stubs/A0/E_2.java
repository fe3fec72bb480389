package A0;

/**
 * Stand-in for a merged group of Compose UI functions under a short name: {@code p} sets a node's composite key
 * hash ({@link node.NodeUpdaters}); {@code o} makes the Key values of five platform key codes (none kept).
 */
public class E_2 extends node.NodeUpdaters {
    public static void p(int keyHash, P.p_2 composer, int value, h_2 setter) {
        setKeyHash(keyHash, composer, value, setter);
    }

    public static void o(int first, int second, int third, int fourth, int fifth) {
        for (int code : new int[] {first, second, third, fourth, fifth}) {
            n3.y_2.b(code);
        }
    }
}
