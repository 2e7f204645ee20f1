package unnamed;

/**
 * How the topic search compares names (TopicComposables' manage sheet): {@link PcmUtil#stripAccentsLower}
 * under the name the search calls it by, so "Éclair" is found by "eclair".
 */
public class SearchNormalizer {
    /** The runs of combining marks that normalize removes. */
    public static final TextPattern PATTERN = new TextPattern("\\p{M}+");

    protected SearchNormalizer() {
    }

    public static String normalize(String text) {
        return PcmUtil.stripAccentsLower(text);
    }
}
