package unnamed;

/** The density as the screens read it from the composition (LocalDensity); see Density2. */
public interface ScreenDensity extends Density2 {
}
