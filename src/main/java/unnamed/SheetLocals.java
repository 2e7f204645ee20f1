package unnamed;

/** The composition locals a sheet state reads. */
public final class SheetLocals {
    /** The host's density (a SheetEnvironment). */
    public static final ProvidableLocal LOCAL_ENVIRONMENT = UiLocals.DENSITY;

    private SheetLocals() {
    }
}
