package unnamed;

/** The part of a text range on one line of a text layout: the line and the range's left and right there, in pixels. */
public final class LineSegment {
    public final int startLine;
    public final int endLine;
    public final float startX;
    public final float endX;

    public LineSegment(int startLine, int endLine, float startX, float endX) {
        this.startLine = startLine;
        this.endLine = endLine;
        this.startX = startX;
        this.endX = endX;
    }
}
