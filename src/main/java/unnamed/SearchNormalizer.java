package unnamed;

/**
 * How the topic search compares names (TopicComposables' manage sheet): {@link PcmUtil#stripAccentsLower}
 * under the name the search calls it by, so "Éclair" is found by "eclair".
 */
public final class SearchNormalizer {
    /** The runs of combining marks that normalize removes. */
    public static final Pattern2 PATTERN = new Pattern2("\\p{M}+");

    private SearchNormalizer() {
    }

    public static String normalize(String text) {
        return PcmUtil.stripAccentsLower(text);
    }
}
