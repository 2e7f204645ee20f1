package unnamed;

/** The kind of a marked range under the name the card layout uses; every kind is a SpanKind. */
public interface HighlightKind {
    SpanKind Word = SpanKind.Word;
    SpanKind PhraseToken = SpanKind.PhraseToken;
}
