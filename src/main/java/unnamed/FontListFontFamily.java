package unnamed;

import android.graphics.Typeface;
import java.util.List;

/**
 * A font family made of font files (FontCache builds one from a downloaded variable font, one font
 * per weight). Text of a weight is set in the font of the nearest weight.
 */
public final class FontListFontFamily extends FontFamily {
    public final List<FileFont> fonts;

    public FontListFontFamily(List fonts) {
        this.fonts = fonts;
    }

    @Override
    public Typeface typeface(FontWeight weight, boolean italic) {
        int wanted = weight != null ? weight.weight : FontWeights.defaultWeight;
        FileFont best = null;
        for (FileFont font : fonts) {
            if (best == null || Math.abs(font.weight.weight - wanted) < Math.abs(best.weight.weight - wanted)) {
                best = font;
            }
        }
        if (best == null) {
            return Typeface.create(Typeface.DEFAULT, styleOf(weight, italic));
        }
        try {
            Typeface built = new Typeface.Builder(best.file)
                    .setFontVariationSettings(best.variationSettings.asText())
                    .setWeight(best.weight.weight)
                    .setItalic(italic)
                    .build();
            if (built != null) {
                return built;
            }
        } catch (RuntimeException unreadable) {
            // A file that the platform cannot read sets the text in the default face below.
        }
        return Typeface.create(Typeface.DEFAULT, styleOf(weight, italic));
    }
}
