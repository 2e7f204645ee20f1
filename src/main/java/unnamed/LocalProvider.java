package unnamed;

/** Provides one composition-local value to content (see {@link LocalProviders#provide}). */
public final class LocalProvider {
    private LocalProvider() {
    }

    public static void provide(ProvidedLocalValue value, Object content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }
}
