package unnamed;

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the composition-local provider; members for other callers are added beside it.
 */
public final class qu {
    private qu() {
    }

    /** Provides {@code values} to {@code content} (see {@link LocalProviders#provideAll}). */
    public static void e(el2[] values, Object content, Composer composer, int changed) {
        LocalProviders.provideAll(values, content, composer, changed);
    }
}
