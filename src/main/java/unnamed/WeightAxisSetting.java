package unnamed;

/** The 'wght' axis setting of a variable font (1 to 1000; FontCache checks the range first). */
public final class WeightAxisSetting implements FontAxisSetting {
    public final int weight;

    public WeightAxisSetting(int weight) {
        this.weight = weight;
    }

    @Override
    public String axis() {
        return "wght";
    }

    @Override
    public float value() {
        return weight;
    }
}
