package unnamed;

/**
 * The shared pattern that {@link SetToggleAction} loads before it toggles a topic id: the topic
 * search's pattern, {@link SearchNormalizer#PATTERN} (the topic filter in TopicComposables reads it
 * the same way).
 */
public final class SharedPatterns {
    public static final Pattern2 DEFAULT = SearchNormalizer.PATTERN;

    private SharedPatterns() {
    }
}
