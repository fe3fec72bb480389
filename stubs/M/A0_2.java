package M;

/**
 * Stand-in for Material 3's Typography under its short name: {@code f} headlineSmall (= headline),
 * {@code h} titleMedium, {@code i} titleSmall, {@code k_2} bodyMedium (= body), {@code l} bodySmall,
 * {@code o} labelSmall.
 */
public class A0_2 extends material.TypographyValues {
    public static final A0_2 DEFAULT = new A0_2();

    public final J0.J f;
    /**
     * Material 3 uses medium weight here; this stub uses bold.
     */
    public final J0.J h = new J0.J(16, true);
    public final J0.J i = new J0.J(14, true);
    public final J0.J k_2;
    public final J0.J l = new J0.J(12, false);
    public final J0.J o = new J0.J(11, true);

    private A0_2() {
        super(new J0.J(24, false), new J0.J(14, false));
        this.f = (J0.J) headline;
        this.k_2 = (J0.J) body;
    }
}
