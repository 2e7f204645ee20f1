package unnamed;

/**
 * The key of a stored card height in TextLayoutCache: the same seven fields as the layout cache's
 * key, with the card's persistent id in place of its id, so that it can be written to and read
 * from the heights file.
 */
public final class LayoutKey2 extends LayoutCacheKey {
    public LayoutKey2(String cardKey, int textHash, int highlightsHash, int cardWidthPx, int textSizePxBits, String face, int lineGapPxBits) {
        super(cardKey, textHash, highlightsHash, cardWidthPx, textSizePxBits, face, lineGapPxBits);
    }
}
