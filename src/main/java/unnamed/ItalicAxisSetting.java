package unnamed;

/** The 'ital' axis setting of a variable font (0 upright, 1 italic). */
public final class ItalicAxisSetting implements FontAxisSetting {
    public final float italic;

    public ItalicAxisSetting(float italic) {
        this.italic = italic;
    }

    @Override
    public String axis() {
        return "ital";
    }

    @Override
    public float value() {
        return italic;
    }
}
