package unnamed;

/** Reads a stored definition-language tag back. */
public final class LanguageTags {
    private LanguageTags() {
    }

    /** The definition language with exactly this tag, or null for null or an unknown tag. */
    public static PhoneticInfo find(String tag) {
        for (PhoneticInfo language : PhoneticInfo.values()) {
            if (language.tag.equals(tag)) {
                return language;
            }
        }
        return null;
    }
}
