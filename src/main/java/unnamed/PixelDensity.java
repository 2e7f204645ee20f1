package unnamed;

/**
 * The density under the name some screens read it by; see Density2. The host view's density is
 * one, so that it passes under every name.
 */
public interface PixelDensity extends Density, DensityScale, SheetEnvironment {
}
