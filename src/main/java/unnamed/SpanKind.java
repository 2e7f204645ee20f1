package unnamed;

/** What a marked range of a context sentence is: a single word, or a token of a phrase. */
public enum SpanKind implements HighlightKind {
    Word,
    PhraseToken
}
