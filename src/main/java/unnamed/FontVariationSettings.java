package unnamed;

/** The axis settings of one font of a variable font file. */
public final class FontVariationSettings {
    public final FontAxisSetting[] settings;

    public FontVariationSettings(FontAxisSetting[] settings) {
        this.settings = settings;
    }

    /** The settings in the form of Typeface.Builder.setFontVariationSettings: "'wght' 400, 'ital' 0.0". */
    public String asText() {
        StringBuilder text = new StringBuilder();
        for (FontAxisSetting setting : settings) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append('\'').append(setting.axis()).append("' ").append(setting.value());
        }
        return text.toString();
    }
}
