package unnamed;

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the composition-local provider; members for other callers are added beside it.
 */
public final class qu {
    private qu() {
    }

    /** Provides {@code values} to {@code content} (see {@link LocalProviders#provideAll}). */
    public static void e(LocalProvidedValue[] values, Object content, Composer composer, int changed) {
        LocalProviders.provideAll(values, content, composer, changed);
    }

    /** Copies the stream into out and answers the number of bytes copied (Kotlin's copyTo). */
    public static long x(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
        return in.transferTo(out);
    }
}
