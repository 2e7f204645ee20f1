package unnamed;

/**
 * The review state of a word as the review tables store it: in word_collection_review_statuses.state
 * (a word not yet reviewed is NotReviewed, a word spelled right is Mastered), in review_days.spelling
 * (Mastered or ForgotSpelling) and in review_days.meaning (the meaning-stage tag, see
 * {@link WordStatus#status()}). {@link #key} is the stored text and {@link #label} the text of the
 * log lines. A state is also an answer a review session records (see {@link WordStatus}): Mastered
 * and ForgotSpelling are the spelling stage's.
 */
public enum RecallResult implements WordStatus {
    NotReviewed("NotReviewed"),
    Mastered("Mastered"),
    MasteredWithDefAndPron("MasteredWithDefAndPron"),
    ForgotSpelling("ForgotSpelling"),
    ForgotDefinition("ForgotDefinition"),
    ForgotPronunciation("ForgotPronunciation"),
    ForgottenWithDefAndPron("ForgottenWithDefAndPron");

    public final String key;
    public final String label;

    RecallResult(String key) {
        this.key = key;
        this.label = key;
    }

    @Override
    public boolean isOk() {
        return this != NotReviewed;
    }

    @Override
    public boolean isDone() {
        return isOk();
    }

    @Override
    public RecallResult status() {
        return this;
    }

    /** The state stored under key, or null for null or a text that names none. */
    public static RecallResult fromKey(String key) {
        if (key == null) {
            return null;
        }
        for (RecallResult result : values()) {
            if (result.key.equals(key)) {
                return result;
            }
        }
        return null;
    }
}
