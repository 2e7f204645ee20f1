/*
 * Tracks where an encoder currently is inside nested values, as a stack of entries in values with
 * one position per level in indices, and renders that stack as a path string starting with "$".
 * mode and tracked are copied from the encoder once at construction. grow doubles the arrays based
 * on depth.
 */
package unnamed;

import java.util.Arrays;

public final class PathBuilder2 {

    public final short mode;
    public final boolean tracked;
    public Object[] values;
    public int[] indices;
    public int depth;

    public PathBuilder2(oe1 jsonEncoder) {
        this.mode = jsonEncoder.i;
        this.tracked = jsonEncoder.h;
        // Both arrays start with 8 slots; indices are filled with -1, meaning no position yet.
        this.values = new Object[8];
        int[] initial = new int[8];
        for (int i = 0; i < 8; i++) {
            initial[i] = -1;
        }
        this.indices = initial;
        // A depth of -1 means the stack is empty, and describePath then returns just "$".
        this.depth = -1;
    }

    public final String describePath() {
        StringBuilder sb = new StringBuilder();
        sb.append("$");
        int i = 0;
        // Only levels 0 through depth are rendered; slots above depth are ignored even if they
        // still hold entries.
        int i2 = depth + 1;
        while (i < i2) {
            Object obj = values[i];
            if (obj instanceof p23) {
                p23 descriptor = (p23) obj;
                // Descriptors whose c() matches nd3.e are shown as "[n]", and only once a position
                // is set, so an entry at index 3 gives "[3]".
                boolean indexed = cd1.K(descriptor.c(), nd3.e);
                int[] positions = indices;
                if (indexed) {
                    if (positions[i] != -1) {
                        sb.append("[");
                        sb.append(indices[i]);
                        sb.append("]");
                    }
                } else {
                    // Other descriptors are shown as ".name", using e() on the stored position; a
                    // negative position prints nothing for that level.
                    int i3 = positions[i];
                    if (i3 >= 0) {
                        sb.append(".");
                        sb.append(descriptor.e(i3));
                    }
                }
            } else if (obj == ni.Y) {
                sb.append("[<debug info disabled>]");
            } else if (obj != ni.Z) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
            i++;
        }
        return sb.toString();
    }

    public final void grow() {
        // The new size is twice depth, so a depth of 8 gives 16 slots; the values keep their
        // entries through Arrays.copyOf.
        int i = this.depth << 1;
        Object[] copy = Arrays.copyOf(this.values, i);
        this.values = copy;
        // The new index array is filled with -1 before the old indices are handed to xo.Y, so any
        // slot they do not cover reads as unset.
        int[] grown = new int[i];
        for (int i2 = 0; i2 < i; i2++) {
            grown[i2] = -1;
        }
        xo.Y(this.indices, grown, 0, 0, 14);
        this.indices = grown;
    }

    @Override
    public final String toString() {
        return describePath();
    }
}
