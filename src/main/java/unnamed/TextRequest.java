package unnamed;

import java.util.List;

/**
 * One card's text to lay out in the reader: the card's id and persistent id (the key of its stored
 * height), the text, its marked ranges, the range of the word in focus (null when none) and the
 * word collection the card belongs to.
 */
public final class TextRequest {
    public final String id;
    public final String persistentId;
    public final String text;
    public final List<TextSpan> spans;
    public final TextSpan focusMatch;
    public final String collectionId;
    /** The values that key a card's remembered layout, under the names the card composable (DashedDividers) reads. */
    public final String title;
    public final String subtitle;
    public final List<TextSpan> items;
    public final TextSpan span;

    public TextRequest(String id, String persistentId, String text, List<TextSpan> spans, TextSpan focusMatch, String collectionId) {
        this.id = id;
        this.persistentId = persistentId;
        this.text = text;
        this.spans = spans;
        this.focusMatch = focusMatch;
        this.collectionId = collectionId;
        this.title = id;
        this.subtitle = text;
        this.items = spans;
        this.span = focusMatch;
    }

    /** A request with the focus range left at its default (bit 4 of the mask): none. */
    public TextRequest(String id, String persistentId, String text, List<TextSpan> spans, String collectionId, int mask) {
        this(id, persistentId, text, spans, null, collectionId);
    }
}
