/*
 * Pairs an l23 source with a UnaryFunction filter and a mode byte; iterator() builds a kv0 from
 * this object when mode is 0, and an n04 for every other mode.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable implements l23
{
    public final byte mode;
    public final l23 source;
    public final UnaryFunction filter;

    public FilteredIterable(final l23 source, final UnaryFunction filter, final byte b) {
        this.mode = b;
        switch (b) {
            default: {
                this.source = source;
                this.filter = filter;
                break;
            }
            // Mode 1 calls getClass on source, so a null source throws NullPointerException at
            // construction; other modes store it without that check.
            case 1: {
                source.getClass();
                this.source = source;
                this.filter = filter;
                break;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            default: {
                return (Iterator)new n04(this);
            }
            case 0: {
                return new kv0(this);
            }
        }
    }
}
