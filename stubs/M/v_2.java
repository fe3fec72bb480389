package M;

/**
 * Stand-in for Material 3's ColorScheme under its short name, built from its 36 roles in Material's order
 * (primary, onPrimary, primaryContainer, ...): {@code a} primary, {@code b} onPrimary, {@code s}
 * onSurfaceVariant (= mutedText), {@code w} error; {@code container} is primaryContainer.
 */
public class v_2 extends material.ColorPalette {
    public final long a;
    public final long b;
    public final long s;
    public final long w;

    /**
     * Only primary, onPrimary, onSurfaceVariant and error are kept as fields, and
     * primaryContainer, onSurfaceVariant and error go to ColorPalette; the other roles are
     * dropped, unlike Material 3's ColorScheme, which keeps every role.
     */
    public v_2(long r0, long r1, long r2, long r3, long r4, long r5, long r6, long r7, long r8, long r9, long r10, long r11, long r12, long r13, long r14, long r15, long r16, long r17, long r18, long r19, long r20, long r21, long r22, long r23, long r24, long r25, long r26, long r27, long r28, long r29, long r30, long r31, long r32, long r33, long r34, long r35) {
        super(r2, r18, r22);
        this.a = r0;
        this.b = r1;
        this.s = r18;
        this.w = r22;
    }
}
