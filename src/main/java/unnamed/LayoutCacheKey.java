/*
 * Identifies one cached text layout by card key, text and highlight hashes, card width, font face
 * and two values kept as int bits. Two keys are equal only when all seven fields match, and
 * hashCode folds in the same fields with multiplier 31, so equal keys hash alike. Text and
 * highlights take part only through their hashes: two different texts whose hashes collide, with
 * all other fields equal, produce equal keys.
 */
package unnamed;

public class LayoutCacheKey {
    public final String cardKey;
    public final int textHash;
    public final int highlightsHash;
    public final int cardWidthPx;
    public final int textSizePxBits;
    public final String face;
    public final int lineGapPxBits;

    public LayoutCacheKey(
            String cardKey,
            int textHash,
            int highlightsHash,
            int cardWidthPx,
            int textSizePxBits,
            String face,
            int lineGapPxBits
    ) {
        // getClass throws NullPointerException on null, so both strings are rejected here. This is
        // what lets hashCode call cardKey.hashCode without a check.
        cardKey.getClass();
        face.getClass();
        this.cardKey = cardKey;
        this.textHash = textHash;
        this.highlightsHash = highlightsHash;
        this.cardWidthPx = cardWidthPx;
        this.textSizePxBits = textSizePxBits;
        this.face = face;
        this.lineGapPxBits = lineGapPxBits;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LayoutCacheKey)) return false;
        LayoutCacheKey other = (LayoutCacheKey) o;
        // The int fields are compared with ==, so the two bit fields must match exactly.
        return pi1.b0(cardKey, other.cardKey) &&
                textHash == other.textHash &&
                highlightsHash == other.highlightsHash &&
                cardWidthPx == other.cardWidthPx &&
                textSizePxBits == other.textSizePxBits &&
                pi1.b0(face, other.face) &&
                lineGapPxBits == other.lineGapPxBits;
    }

    @Override
    public final int hashCode() {
        int result = cardKey.hashCode() * 31;
        result = DataClassHelper.mixInt(textHash, result, 31);
        result = DataClassHelper.mixInt(highlightsHash, result, 31);
        result = DataClassHelper.mixInt(cardWidthPx, result, 31);
        result = DataClassHelper.mixString(DataClassHelper.mixInt(textSizePxBits, result, 31), 31, face);
        // The last field is added without a further multiply by 31.
        return Integer.hashCode(lineGapPxBits) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = FormatUtils.startWithInt(textHash, "LayoutCacheKey(cardKey=", cardKey, ", textHash=", ", highlightsHash=");
        DataClassHelper.appendTwoInts(builder, highlightsHash, ", cardWidthPx=", cardWidthPx, ", textSizePxBits=");
        return builder.append(textSizePxBits).append(", face=").append(face).append(", lineGapPxBits=").append(lineGapPxBits).append(")").toString();
    }
}
