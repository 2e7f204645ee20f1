package unnamed;

/** The density under the name some screens read it by; see Density2. */
public interface Density extends ScreenDensity {
    /** getDensity under the name some screens call it. */
    default float density() {
        return getDensity();
    }
}
