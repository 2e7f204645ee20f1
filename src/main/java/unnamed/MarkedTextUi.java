package unnamed;

import java.util.List;

/**
 * A mark's text as a chip shows it (the add-word screen called this MarkedText.render; that name
 * is the export document's text): one or more lines in the body style, in the primary colour
 * while selected. The marks' ranges are given for the words to stand out; the plain renderer
 * draws the text plainly.
 */
public final class MarkedTextUi {
    private MarkedTextUi() {
    }

    public static void render(String text, List marks, boolean selected, Modifier2 modifier, boolean softWrap, boolean underline, long color, int maxLines,
            float lineHeightScale, Composer composer, int changed, int defaults) {
        TextColors colors = Theme.colors(composer);
        long textColor = selected ? colors.primary : colors.onSurface;
        KitNodes.text(text, modifier, KitNodes.style(Theme.typography(composer).body, textColor, null, TextAlignUtil.UNSPECIFIED), Math.max(1, maxLines),
                composer);
    }
}
