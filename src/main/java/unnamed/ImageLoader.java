package unnamed;

/**
 * The phrase look-up client (the server's {@code phrase?phrase=} call that DataLoadingLambda
 * makes). AddWordViewModel and SearchViewModel are handed it; its calls (base URL, JSON format)
 * come with the look-up's own files.
 */
public class ImageLoader {
}
