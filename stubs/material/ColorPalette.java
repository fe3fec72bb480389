package material;

/** Stand-in for Material 3's ColorScheme (readable names: {@code container}, {@code mutedText}, {@code error}). */
public class ColorPalette {
    public final long container;
    public final long mutedText;
    public final long error;

    public ColorPalette(long container, long mutedText, long error) {
        this.container = container;
        this.mutedText = mutedText;
        this.error = error;
    }
}
