package unnamed;

/**
 * One sentence in a Home feed group: its id in the group, the sentence row it shows, the text,
 * the highlight spans of its marked words, the word it stands for in a topic group (or null) and
 * the collection it opens.
 */
public final class CatalogItem {
    public final String id;
    public final String rowId;
    public final String text;
    public final java.util.List spans;
    public final TextSpan wordSpan;
    public final String collectionId;

    public CatalogItem(String id, String rowId, String text, java.util.List spans, TextSpan wordSpan,
            String collectionId) {
        this.id = id;
        this.rowId = rowId;
        this.text = text;
        this.spans = spans;
        this.wordSpan = wordSpan;
        this.collectionId = collectionId;
    }

    /** Bit 16 of mask leaves the word span out (null). */
    public CatalogItem(String id, String rowId, String text, java.util.List spans, String collectionId, int mask) {
        this(id, rowId, text, spans, null, collectionId);
    }
}
