package unnamed;

/** The density under the name some screens hold it in; see Density2. */
public interface DensityScale extends Density2 {
    /** The density (pixels per dp) under the name the measured-text block reads it by. */
    default float scale() {
        return getDensity();
    }
}
