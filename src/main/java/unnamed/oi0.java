package unnamed;

/**
 * The density as the j21 files read it: b the pixels per dp, o the font scale, A a dp size in
 * pixels. It is a Density2; the host view's DensityImpl is one.
 */
public interface oi0 extends xl0 {
    float b();

    float o();

    @Override
    default float getDensity() {
        return b();
    }

    @Override
    default float getFontScale() {
        return o();
    }

    default float A(float dp) {
        return toPx(dp);
    }
}
