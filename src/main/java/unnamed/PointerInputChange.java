/*
 * Describes one pointer's change between two input samples: current and previous time, position
 * and pressed state, plus pressure, type, scroll delta, scale factor, pan offset and optional
 * historical samples. Consumption state is mutable and can be redirected. When previous is set,
 * consume and isConsumed act on the end of that chain instead of on this object, so several change
 * objects share one consumed state. toString formats the packed long positions through d32.h and
 * the id through wc2.z.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * downConsumed and moveConsumed are only read or written here while previous is null; once
     * previous is set, this object's own flags are bypassed.
     */
    public boolean downConsumed;
    public boolean moveConsumed;
    public final byte type;
    /**
     * Stays null unless the secondary constructor supplies a list; getHistorical turns null into
     * an empty list.
     */
    public ArrayList historical;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * When set, consumption is forwarded through this link and followed recursively until an
     * object with no previous is reached.
     */
    public PointerInputChange previous;
    public long historicalSize;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int i, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        // The int type is cast to a byte, so only its low 8 bits are kept.
        this.type = (byte) i;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalSize = 0L;
        // Both consumed flags start from the single consumed argument, so a change is created
        // either fully consumed or not consumed.
        this.downConsumed = consumed;
        this.moveConsumed = consumed;
    }

    /**
     * Walks previous links to the last object in the chain and sets both of that object's flags,
     * leaving this object's own flags unchanged when a link exists.
     */
    public final void consume() {
        PointerInputChange pointerInputChange = this.previous;
        if (pointerInputChange == null) {
            this.downConsumed = true;
            this.moveConsumed = true;
        } else if (pointerInputChange != null) {
            pointerInputChange.consume();
        }
    }

    public final List getHistorical() {
        ArrayList arrayList = this.historical;
        // Returns zp0.e rather than null when no history was given, so callers can iterate the
        // result without a null check.
        return arrayList == null ? zp0.e : arrayList;
    }

    /**
     * Always starts unconsumed, because it passes false as consumed before storing the historical
     * list and its size.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int i, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalSize) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, i, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalSize = historicalSize;
    }

    public final boolean isConsumed() {
        PointerInputChange pointerInputChange = this.previous;
        // Follows the same chain as consume, so it reports the end object's state; that object
        // counts as consumed if either flag is set.
        return pointerInputChange != null ? pointerInputChange.isConsumed() : this.downConsumed || this.moveConsumed;
    }

    @Override
    public final String toString() {
        String idText = wc2.z(this.id);
        String positionText = d32.h(this.position);
        String previousPositionText = d32.h(this.previousPosition);
        boolean consumed = isConsumed();
        // The type byte is turned into text by PointerTypeNames.a, and the list comes from
        // getHistorical, so a missing history prints as the empty list.
        String typeText = PointerTypeNames.a(this.type);
        List historicalList = getHistorical();
        String scrollDeltaText = d32.h(this.scrollDelta);
        String panOffsetText = d32.h(this.panOffset);
        return "PointerInputChange(id=" + idText + ", uptimeMillis=" + this.uptimeMillis + ", position=" + positionText
                + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis="
                + this.previousUptimeMillis + ", previousPosition=" + previousPositionText + ", previousPressed="
                + this.previousPressed + ", isConsumed=" + consumed + ", type=" + typeText + ", historical="
                + historicalList + ", scrollDelta=" + scrollDeltaText + ", scaleFactor=" + this.scaleFactor
                + ", panOffset=" + panOffsetText + ")";
    }
}
