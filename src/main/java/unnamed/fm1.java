package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The save halves of VisionContent's savers (kinds 10 to 12): each takes the saver scope and the
 * remembered state and gives lists of plain values. Kind 10 keeps a ready recognition as its
 * blocks (type, text, left, top, right, bottom, confidence; the box values null without a box)
 * and nothing for any other state, so that recognition runs again; 11 keeps the picked block
 * indices; 12 keeps the seam overrides as (before, after, SeamType ordinal).
 */
public final class fm1 implements r11 {
    public final byte kind;

    public fm1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object state) {
        Object value = ((ReadOnlyState) state).getValue();
        switch (this.kind) {
            case 10: {
                if (!(value instanceof VisionReady) || ((VisionReady) value).blocks == null) {
                    return null;
                }
                ArrayList saved = new ArrayList();
                for (Object item : ((VisionReady) value).blocks) {
                    Segment block = (Segment) item;
                    SegmentBounds box = block.bounds;
                    ArrayList fields = new ArrayList();
                    fields.add(block.type);
                    fields.add(block.text);
                    fields.add(box != null ? box.left : null);
                    fields.add(box != null ? box.top : null);
                    fields.add(box != null ? box.right : null);
                    fields.add(box != null ? box.bottom : null);
                    fields.add(block.confidence);
                    saved.add(fields);
                }
                return saved;
            }
            case 11:
                return new ArrayList((Set) value);
            case 12: {
                ArrayList saved = new ArrayList();
                for (Object item : ((Map) value).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    SeamKey key = (SeamKey) entry.getKey();
                    saved.add(new int[] {key.before, key.after, ((SeamType) entry.getValue()).ordinal()});
                }
                return saved;
            }
            default:
                throw new IllegalStateException("fm1 has no kind " + this.kind);
        }
    }
}
