package unnamed;

import java.util.List;

/**
 * The text of a marked word under the name the search calls it by: the sentence's parts under its
 * spans, as the word detail builds it ({@link TitleBuilder#build}).
 */
public final class HighlightRenderer {
    private HighlightRenderer() {
    }

    public static String highlight(String text, List spans) {
        return TitleBuilder.build(text, spans);
    }
}
