package unnamed;

/** The derived state of the j21 files (derivedStateOf): b makes one from a function of no arguments. */
public final class k83 {
    private k83() {
    }

    public static DerivedState b(Object calculation) {
        return StateFactory.derivedStateOf(calculation);
    }
}
