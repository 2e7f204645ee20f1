/*
 * Mutable layout parameters made of a fallback, four positions that start at -1 and an offsets
 * array. copy gives an independent instance. Equality and hash use the positions and offsets but
 * not the fallback.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class TextLayoutParams {
    public LayoutFallback fallback = LayoutParamsDefaults.DEFAULT_FALLBACK;
    public int start = -1;
    public int end = -1;
    public int top = -1;
    public int bottom = -1;
    public int[] offsets = LayoutParamsDefaults.EMPTY_OFFSETS;

    public final TextLayoutParams copy() {
        final TextLayoutParams textLayoutParams = new TextLayoutParams();
        textLayoutParams.fallback = this.fallback;
        textLayoutParams.start = this.start;
        textLayoutParams.end = this.end;
        textLayoutParams.top = this.top;
        textLayoutParams.bottom = this.bottom;
        final int[] offsets = this.offsets;
        // Empty arrays share EMPTY_OFFSETS, while non-empty ones are cloned so that edits to the
        // copy's array do not reach this one.
        textLayoutParams.offsets = (offsets.length == 0) ? LayoutParamsDefaults.EMPTY_OFFSETS : offsets.clone();
        return textLayoutParams;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null || TextLayoutParams.class != o.getClass()) {
            return false;
        }
        final TextLayoutParams textLayoutParams = (TextLayoutParams) o;
        return this.start == textLayoutParams.start && this.end == textLayoutParams.end && this.top == textLayoutParams.top && this.bottom == textLayoutParams.bottom && Arrays.equals(this.offsets, textLayoutParams.offsets);
    }

    @Override
    public final int hashCode() {
        // Positions are hashed with Objects.hash and offsets with Arrays.hashCode, which matches
        // the element-wise array comparison in equals.
        return Arrays.hashCode(this.offsets) + Objects.hash(this.start, this.end, this.top, this.bottom) * 31;
    }
}
