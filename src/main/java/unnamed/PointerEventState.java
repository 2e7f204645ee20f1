/*
 * The constructor fills every field from the MotionEvent reached through source, each reading
 * defaulting to 0 when there is no event, and fixes actionState as a small code. With an event the
 * masked action picks the code, and on API 34 or later classifications 3 and 5 switch some actions
 * to alternate codes; without one, the pointer changes decide.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

// Snapshot of one pointer event: its changes, the classification, button and meta
// state of the underlying MotionEvent, and the event type resolved from them.
//
// - [items] are the pointer changes of the event.
// - [actionState] is resolved from the masked action and the classification, or from
//   the changes themselves when there is no MotionEvent.
public final class PointerEventState {
    public final List items;
    public final ConsumptionState source;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public byte actionState;

    public PointerEventState(List items, ConsumptionState source) {
        this.items = items;
        this.source = source;
        int classification;
        if (Build.VERSION.SDK_INT >= 29) {
            MotionEvent e = currentEvent();
            // getClassification is only called on API 29 or later; older devices record 0.
            classification = e != null ? e.getClassification() : 0;
        } else {
            classification = 0;
        }
        this.classification = classification;
        int buttonState;
        MotionEvent buttonEvent = currentEvent();
        buttonState = buttonEvent != null ? buttonEvent.getButtonState() : 0;
        this.buttonState = buttonState;
        int metaState;
        MotionEvent metaEvent = currentEvent();
        metaState = metaEvent != null ? metaEvent.getMetaState() : 0;
        this.metaState = metaState;
        byte resolved;
        MotionEvent event = currentEvent();
        if (event != null) {
            // Both flags stay false below API 34, so older devices never get codes 7 to 12.
            boolean isUnbufferedSwipeAxis = Build.VERSION.SDK_INT >= 34
                    && event.getClassification() == 3;
            boolean isUnbufferedSwipeYAxis = Build.VERSION.SDK_INT >= 34
                    && event.getClassification() == 5;
            switch (event.getActionMasked()) {
                case 0: // ACTION_DOWN
                    // DOWN and UP ignore classification 5: on API 34 a DOWN with classification 5
                    // still resolves to 1, while classification 3 gives 10.
                    resolved = isUnbufferedSwipeAxis ? (byte) 10 : (byte) 1;
                    break;
                case 1: // ACTION_UP
                    resolved = isUnbufferedSwipeAxis ? (byte) 12 : (byte) 2;
                    break;
                case 2: // ACTION_MOVE
                    if (isUnbufferedSwipeAxis) {
                        resolved = (byte) 11;
                    } else if (isUnbufferedSwipeYAxis) {
                        resolved = (byte) 8;
                    } else {
                        resolved = (byte) 3;
                    }
                    break;
                case 5: // ACTION_POINTER_DOWN
                    // Example on API 34: a pointer-down with classification 5 gives 7, with 3
                    // gives 10, with any other value 1.
                    resolved = isUnbufferedSwipeAxis ? (byte) 10
                            : (isUnbufferedSwipeYAxis ? (byte) 7 : (byte) 1);
                    break;
                case 6: // ACTION_POINTER_UP
                    resolved = isUnbufferedSwipeAxis ? (byte) 12
                            : (isUnbufferedSwipeYAxis ? (byte) 9 : (byte) 2);
                    break;
                case 7: // ACTION_HOVER_MOVE
                    resolved = isUnbufferedSwipeAxis ? (byte) 11
                            : (isUnbufferedSwipeYAxis ? (byte) 8 : (byte) 3);
                    break;
                case 8: // ACTION_SCROLL
                    // Scroll and hover enter or exit map to fixed codes whatever the
                    // classification.
                    resolved = (byte) 6;
                    break;
                case 9: // ACTION_HOVER_ENTER
                    resolved = (byte) 4;
                    break;
                case 10: // ACTION_HOVER_EXIT
                    resolved = (byte) 5;
                    break;
                default:
                    // Masked actions 3 and 4, and any other action not listed, resolve to 0.
                    resolved = (byte) 0;
                    break;
            }
        } else {
            // Without an event the code starts at 3, and the first change that went up or down
            // sets 2 or 1; up is tested before down for each change, and later changes are not
            // looked at. For changes [move, down, up] the result is 1.
            resolved = (byte) 3;
            int size = items.size();
            for (int index = 0; index < size; index++) {
                PointerInputChange change = (PointerInputChange) items.get(index);
                if (CursorUtil.changedToUp(change)) {
                    resolved = (byte) 2;
                    break;
                }
                if (CursorUtil.changedToDown(change)) {
                    resolved = (byte) 1;
                    break;
                }
            }
        }
        this.actionState = resolved;
    }

    /**
     * Re-reads source on every call and returns null when source is null; the constructor calls it
     * four times.
     */
    public final MotionEvent currentEvent() {
        ConsumptionState source = this.source;
        if (source != null) {
            return (MotionEvent) ((Dimension) source.inputEvent).motionEvent;
        }
        return null;
    }
}
