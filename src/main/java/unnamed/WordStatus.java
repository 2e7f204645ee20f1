package unnamed;

/**
 * The meaning-stage tag of a word in a review session: not tagged yet ({@link #None}), the
 * {@link MeaningTag} ({@link #Forgotten}), or {@link Missed} with whether the definition and the
 * pronunciation were missed. review_days.meaning stores it as the key of {@link #status()}.
 *
 * <p>The view model and the spelling pass name the word's review states WordStatus too; those
 * are the {@link RecallResult} constants below. (An interface, so that loading MeaningTag first
 * cannot see these constants before they are set.)
 */
public interface WordStatus {
    WordStatus None = new WordStatus() {
        @Override
        public boolean isOk() {
            return false;
        }

        @Override
        public boolean isDone() {
            return false;
        }

        @Override
        public RecallResult status() {
            return RecallResult.NotReviewed;
        }

        @Override
        public String toString() {
            return "None";
        }
    };
    WordStatus Forgotten = MeaningTag.INSTANCE;

    RecallResult Mastered = RecallResult.Mastered;
    RecallResult ForgotSpelling = RecallResult.ForgotSpelling;
    RecallResult NotReviewed = RecallResult.NotReviewed;

    /** Whether the word has been tagged in the meaning stage. */
    boolean isOk();

    /** The same as {@link #isOk()}, under the name the view model asks. */
    boolean isDone();

    /** The review state that the tag is stored as. */
    RecallResult status();

    /** The meaning-stage tag with the parts of the word that were missed. */
    final class Missed implements WordStatus {
        public final boolean definition;
        public final boolean pronunciation;

        public Missed(boolean definition, boolean pronunciation) {
            this.definition = definition;
            this.pronunciation = pronunciation;
        }

        @Override
        public boolean isOk() {
            return true;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public RecallResult status() {
            if (this.definition) {
                return this.pronunciation ? RecallResult.ForgottenWithDefAndPron : RecallResult.ForgotDefinition;
            }
            return this.pronunciation ? RecallResult.ForgotPronunciation : RecallResult.MasteredWithDefAndPron;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Missed && ((Missed) other).definition == this.definition
                    && ((Missed) other).pronunciation == this.pronunciation;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.definition) * 31 + Boolean.hashCode(this.pronunciation);
        }

        @Override
        public String toString() {
            return "Missed(definition=" + this.definition + ", pronunciation=" + this.pronunciation + ")";
        }
    }
}
