package material;

/** Stand-in for Material 3's LocalTypography (readable name). */
public class TypographyLocal {
    public static final P.R0_2 LOCAL = new P.R0_2(() -> M.A0_2.DEFAULT);
}
