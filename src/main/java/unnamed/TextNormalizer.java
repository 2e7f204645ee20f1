package unnamed;

/** {@link SearchNormalizer} under the name the word search calls it by. */
public final class TextNormalizer extends SearchNormalizer {
    private TextNormalizer() {
    }
}
