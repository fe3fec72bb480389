/*
 * Wraps a long key code in a value type whose equality and hashing depend on that code alone. It
 * also holds named constants for some keys. The static initializer sets each named long constant
 * from a y_2.b call. It also passes many other ints to y_2.b, singly, and to E_2.o, five per call,
 * without keeping the results.
 */
package app.keys;

import A0.E_2;

import n3.y_2;

/**
 * Key identifier wrapping a key code value.
 */
public final class KeyCode {

    public final long keyCode;

    public KeyCode(long keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Compares two raw codes without boxing them into KeyCode, and gives the same answer as equals
     * on two instances holding those codes.
     */
    public static final boolean equalsKeyCode(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyCode)) {
            return false;
        }
        // Only the code is compared, matching hashCode, so two instances built from the same long
        // are equal and hash alike.
        return keyCode == ((KeyCode) other).keyCode;
    }

    @Override
    public final String toString() {
        return "Key code: " + keyCode;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(keyCode);
    }

    /**
     * UNKNOWN is an int set to 0 directly, unlike the long constants below, which take whatever
     * y_2.b returns.
     */
    public static final int UNKNOWN;
    public static final long BACK;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;

    // Key values for the platform key codes; only some of them are kept as constants.
    static {
        UNKNOWN = 0;
        // The results of these calls are dropped. They run once, in this order, the first time the
        // class is initialized.
        y_2.b(0);
        y_2.b(1);
        y_2.b(2);
        y_2.b(3);
        // BACK holds y_2.b's return value for 4, which need not be 4 itself. Compare event codes
        // against the constant rather than the literal.
        BACK = y_2.b(4);
        // Each E_2.o call takes five ints and its result is dropped. The arguments are not in
        // numeric order.
        E_2.o(259, 260, 261, 262, 263);
        E_2.o(280, 281, 282, 283, 5);
        y_2.b(6);
        // The four direction constants and DPAD_CENTER come from the consecutive arguments 19 to
        // 23.
        DPAD_UP = y_2.b(19);
        DPAD_DOWN = y_2.b(20);
        DPAD_LEFT = y_2.b(21);
        DPAD_RIGHT = y_2.b(22);
        DPAD_CENTER = y_2.b(23);
        E_2.o(268, 269, 270, 271, 24);
        E_2.o(25, 26, 27, 28, 7);
        E_2.o(8, 9, 10, 11, 12);
        E_2.o(13, 14, 15, 16, 81);
        E_2.o(69, 17, 70, 18, 29);
        E_2.o(30, 31, 32, 33, 34);
        E_2.o(35, 36, 37, 38, 39);
        E_2.o(40, 41, 42, 43, 44);
        E_2.o(45, 46, 47, 48, 49);
        E_2.o(50, 51, 52, 53, 54);
        E_2.o(55, 56, 57, 58, 59);
        y_2.b(60);
        // TAB and ENTER are the only kept values in this run of single calls from 60 to 67.
        TAB = y_2.b(61);
        y_2.b(62);
        y_2.b(63);
        y_2.b(64);
        y_2.b(65);
        ENTER = y_2.b(66);
        y_2.b(67);
        y_2.b(112);
        // ESCAPE comes from 111, which is passed after 112, so the single calls are not in rising
        // order either.
        ESCAPE = y_2.b(111);
        E_2.o(113, 114, 115, 116, 117);
        E_2.o(118, 119, 120, 121, 122);
        E_2.o(123, 124, 277, 278, 279);
        E_2.o(68, 71, 72, 76, 73);
        E_2.o(74, 75, 77, 78, 79);
        y_2.b(80);
        y_2.b(82);
        y_2.b(83);
        y_2.b(84);
        // PAGE_UP and PAGE_DOWN come from the consecutive arguments 92 and 93.
        PAGE_UP = y_2.b(92);
        PAGE_DOWN = y_2.b(93);
        E_2.o(94, 95, 96, 97, 98);
        E_2.o(99, 100, 101, 102, 103);
        E_2.o(104, 105, 106, 107, 108);
        E_2.o(109, 110, 188, 189, 190);
        E_2.o(191, 192, 193, 194, 195);
        E_2.o(196, 197, 198, 199, 200);
        E_2.o(201, 202, 203, 125, 131);
        E_2.o(132, 133, 134, 135, 136);
        E_2.o(137, 138, 139, 140, 141);
        E_2.o(142, 143, 144, 145, 146);
        E_2.o(147, 148, 149, 150, 151);
        E_2.o(152, 153, 154, 155, 156);
        y_2.b(157);
        y_2.b(158);
        y_2.b(159);
        // NUMPAD_ENTER, from 160, is the last named constant. Every call after it only runs, and
        // its result is dropped.
        NUMPAD_ENTER = y_2.b(160);
        E_2.o(161, 162, 163, 126, 127);
        E_2.o(85, 86, 130, 87, 88);
        E_2.o(89, 90, 128, 222, 129);
        E_2.o(226, 272, 273, 274, 275);
        E_2.o(91, 164, 165, 166, 167);
        E_2.o(168, 169, 170, 171, 172);
        E_2.o(173, 174, 175, 176, 177);
        E_2.o(178, 179, 180, 181, 182);
        E_2.o(183, 184, 185, 186, 187);
        E_2.o(204, 205, 206, 207, 208);
        E_2.o(209, 210, 211, 212, 213);
        E_2.o(214, 215, 216, 217, 218);
        E_2.o(219, 220, 221, 223, 224);
        E_2.o(276, 225, 229, 230, 231);
        E_2.o(232, 233, 234, 235, 236);
        E_2.o(237, 238, 239, 240, 241);
        E_2.o(242, 243, 244, 245, 246);
        E_2.o(247, 248, 249, 250, 251);
        E_2.o(252, 253, 254, 255, 256);
        E_2.o(257, 258, 264, 265, 266);
        E_2.o(267, 284, 285, 286, 287);
        y_2.b(288);
    }
}
