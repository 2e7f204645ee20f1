package unnamed;

/** Inline content of a text (InlineTextContent): the room it takes (TextPlaceholder) and the composable that fills it. */
public final class InlineTextContent {
    public final TextPlaceholder placeholder;
    public final ComposableLambdaBase content;

    public InlineTextContent(TextPlaceholder placeholder, ComposableLambdaBase content) {
        this.placeholder = placeholder;
        this.content = content;
    }
}
