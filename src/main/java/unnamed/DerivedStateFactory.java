package unnamed;

/** The derived state of the j21 files (derivedStateOf): b makes one from a function of no arguments. */
public final class DerivedStateFactory {
    private DerivedStateFactory() {
    }

    public static DerivedState b(Object calculation) {
        return StateFactory.derivedStateOf(calculation);
    }
}
