package unnamed;

/**
 * One paragraph of a text laid out in several paragraphs: the character offsets it covers, its
 * vertical extent and the lines it spans (each start inclusive, each end exclusive). The paragraph
 * searches in {@link CommonUtils} walk lists of these in text order.
 */
public final class TextLine {
    public final int startOffset;
    public final int endOffset;
    public final float startPosition;
    public final float endPosition;
    public final int startLine;
    public final int endLine;

    public TextLine(int startOffset, int endOffset, float startPosition, float endPosition, int startLine, int endLine) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.startLine = startLine;
        this.endLine = endLine;
    }
}
