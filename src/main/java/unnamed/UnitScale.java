package unnamed;

/** A density with its font scale, made where no screen density is at hand (CommonUtils.createUnitScale: 1 and 1). */
public final class UnitScale implements PixelDensity {
    public final float density;
    public final float fontScale;

    public UnitScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }
}
