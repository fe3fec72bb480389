package material;

import text.TextAppearance;

/** Stand-in for Material 3's Typography (readable names: {@code headline}, {@code body}). */
public class TypographyValues {
    /**
     * Only two styles here; Material 3's Typography holds fifteen.
     */
    public final TextAppearance headline;
    public final TextAppearance body;

    public TypographyValues(TextAppearance headline, TextAppearance body) {
        this.headline = headline;
        this.body = body;
    }
}
