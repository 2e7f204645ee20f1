package unnamed;

import android.text.StaticLayout;
import java.util.List;

/**
 * A reader card's text laid out by TextLayoutCache: the wrapped layout, the highlight boxes and
 * underlines of its marked ranges (in layout pixels), and the card's padded height and the left
 * and top padding that place the layout inside the card.
 */
public final class TextLayoutResult {
    public final StaticLayout layout;
    public final List<HighlightRect> highlights;
    public final List<UnderlineSegment> underlines;
    public final int height;
    public final int paddingLeft;
    public final int paddingTop;

    public TextLayoutResult(StaticLayout layout, List<HighlightRect> highlights, List<UnderlineSegment> underlines, int height, int paddingLeft,
            int paddingTop) {
        this.layout = layout;
        this.highlights = highlights;
        this.underlines = underlines;
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
    }
}
