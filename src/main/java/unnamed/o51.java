package unnamed;

/** The 'ital' axis setting of a variable font (0 upright, 1 italic). */
public final class o51 implements FontAxisSetting {
    public final float italic;

    public o51(float italic) {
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
