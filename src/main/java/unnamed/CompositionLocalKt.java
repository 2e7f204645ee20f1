package unnamed;

/** Provides composition-local values to content (see {@link LocalProviders#provideAll}). */
public final class CompositionLocalKt {
    private CompositionLocalKt() {
    }

    public static void provideAllValues(Object[] values, Object content, Composer composer, int changed) {
        LocalProviders.provideAll(values, content, composer, changed);
    }
}
