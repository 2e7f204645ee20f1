package unnamed;

import java.time.Instant;

/** An add_word_edits row (a draft of the add-word screen) of the newer stores; the row is {@link AddWordEditEntity}. */
public final class AddWordEdit extends AddWordEditEntity {
    public AddWordEdit(long localId, String word, String context, long highlightStart, long highlightLength, String note, String source, String sourceName, String url, Instant addDate, Instant updateDate) {
        super(localId, word, context, highlightStart, highlightLength, note, source, sourceName, url, addDate, updateDate);
    }
}
