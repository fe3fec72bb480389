package material;

/** Stand-in for Material 3's LocalColorScheme (readable name); its default is the light scheme. */
public class ColorSchemeLocal {
    public static final P.R0_2 LOCAL = new P.R0_2(() -> M.x_2.LIGHT);
}
