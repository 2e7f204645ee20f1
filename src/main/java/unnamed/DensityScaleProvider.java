package unnamed;

/** Answers a density scale. */
public interface DensityScaleProvider {
    DensityScale getDensityScale();
}
