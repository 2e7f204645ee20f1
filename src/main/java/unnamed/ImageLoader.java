package unnamed;

/**
 * The phrase look-up client (the server's {@code phrase?phrase=} call that DataLoadingLambda
 * makes). AddWordViewModel and SearchViewModel are handed it; its calls (base URL, JSON format)
 * come with the look-up's own files (LookupCalls.kt).
 */
public class ImageLoader {
    /** Answers the server base URL at each call (the hub resolves it for the current user); null when none is known. */
    public final kotlin.jvm.functions.Function0 baseUrl;

    public ImageLoader() {
        this(null);
    }

    public ImageLoader(kotlin.jvm.functions.Function0 baseUrl) {
        this.baseUrl = baseUrl;
    }
}
