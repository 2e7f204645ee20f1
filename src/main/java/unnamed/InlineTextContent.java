package unnamed;

/** Inline content of a text (InlineTextContent): the room it takes (we2) and the composable that fills it. */
public final class InlineTextContent {
    public final we2 placeholder;
    public final ComposableLambdaBase content;

    public InlineTextContent(we2 placeholder, ComposableLambdaBase content) {
        this.placeholder = placeholder;
        this.content = content;
    }
}
