package unnamed;

/** Answers a density (pixels per dp and font scale). */
public interface DensitySource {
    Density2 getDensity();
}
