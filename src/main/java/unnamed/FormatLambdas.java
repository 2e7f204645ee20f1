package unnamed;

/** Functions that turn a value into text, by kind: 13 shows a paragraph in a debug message. */
public final class FormatLambdas implements ValueFunction {
    private final byte kind;

    public FormatLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 13: {
                TextLine paragraph = (TextLine) value;
                return "[" + paragraph.startOffset + ", " + paragraph.endOffset + ")";
            }
            default:
                throw new IllegalStateException("FormatLambdas kind " + this.kind);
        }
    }
}
