package unnamed;

import java.util.Collections;

/**
 * The states VisionContent remembers for a photo, made when it first shows one: kind 27 the seam
 * overrides (none), 28 the recognition state (none yet: the screen shows it is busy), 29 the picked
 * block indices (none).
 */
public final class VisionStateInit implements NullaryFunction {
    public final byte kind;

    public VisionStateInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 27:
                return h54.y(Collections.emptyMap());
            case 28:
                return h54.y(null);
            case 29:
                return h54.y(Collections.emptySet());
            default:
                throw new IllegalStateException("VisionStateInit has no kind " + this.kind);
        }
    }
}
