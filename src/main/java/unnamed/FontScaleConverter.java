package unnamed;

/** Converts font sizes between unscaled and scaled sp (see LinearFontScaleConverter). */
public interface FontScaleConverter {
    float scale(float value);

    float unscale(float value);
}
