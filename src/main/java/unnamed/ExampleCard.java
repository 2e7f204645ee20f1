package unnamed;

import java.time.Instant;
import java.util.List;

/**
 * One collected word as the study exports read it: the word and its reading, the answers that
 * fill its blank, its translation and definition, the sentence it was collected in with the ranges
 * where it occurs there, the example and its translation, when it was added, how often it was
 * reviewed and when last.
 */
public final class ExampleCard {
    public final String word;
    /** The reading (phonetic) shown beside the word in the answers. */
    public final String sourceDeckType;
    public final List answers;
    public final String translation;
    public final String definition;
    public final String sentence;
    /** The {@link TextSpan}s of the word in the sentence. */
    public final List highlightRanges;
    public final String example;
    public final String exampleTranslation;
    public final Instant createdAt;
    public final int reviewCount;
    public final Instant lastReviewed;

    public ExampleCard(String word, String sourceDeckType, List answers, String translation, String definition, String sentence,
            List highlightRanges, String example, String exampleTranslation, Instant createdAt, int reviewCount, Instant lastReviewed) {
        word.getClass();
        answers.getClass();
        sentence.getClass();
        highlightRanges.getClass();
        this.word = word;
        this.sourceDeckType = sourceDeckType;
        this.answers = answers;
        this.translation = translation;
        this.definition = definition;
        this.sentence = sentence;
        this.highlightRanges = highlightRanges;
        this.example = example;
        this.exampleTranslation = exampleTranslation;
        this.createdAt = createdAt;
        this.reviewCount = reviewCount;
        this.lastReviewed = lastReviewed;
    }

    @Override
    public String toString() {
        return "ExampleCard(word=" + this.word + ", sentence=" + this.sentence + ")";
    }
}
