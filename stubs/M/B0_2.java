package M;

/** Stand-in for Material 3's LocalTypography under its short name. */
public class B0_2 extends material.TypographyLocal {
    public static final P.R0_2 a = LOCAL;
}
