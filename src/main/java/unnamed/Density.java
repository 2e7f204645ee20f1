package unnamed;

/** The density under the name some screens read it by; see Density2. */
public interface Density extends ScreenDensity {
}
