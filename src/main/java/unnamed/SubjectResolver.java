package unnamed;

/** Decides which share subject a capture keeps. */
public final class SubjectResolver {
    private SubjectResolver() {
    }

    /**
     * The trimmed subject, or null when it is missing, blank, or only repeats the captured text or
     * URL (apps that share a link often put the same text in both extras).
     */
    public static String resolve(String subject, String text, String url) {
        if (subject == null) {
            return null;
        }
        String trimmed = subject.trim();
        if (trimmed.isEmpty() || trimmed.equals(text) || trimmed.equals(url)) {
            return null;
        }
        return trimmed;
    }
}
