package unnamed;

import android.view.HapticFeedbackConstants;

import java.util.LinkedHashMap;
import java.util.Map;

/** A function of two arguments by kind; kind 26 sets how two picked blocks join (a seam override: SeamKey to SeamType), with the selection tick. */
public final class SeamOverrideSetter implements r11 {
    private final Object feedback;
    private final Object overrides;
    public final byte kind;

    public SeamOverrideSetter(Object feedback, Object overrides, byte kind) {
        this.feedback = feedback;
        this.overrides = overrides;
        this.kind = kind;
    }

    @Override
    public Object f(Object key, Object type) {
        if (this.kind != 26) {
            throw new IllegalStateException("SeamOverrideSetter has no kind " + this.kind);
        }
        cz1 state = (cz1) this.overrides;
        Map next = new LinkedHashMap((Map) state.getValue());
        next.put((SeamKey) key, (SeamType) type);
        ((p41) this.feedback).perform(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
        state.setValue(next);
        return Unit.INSTANCE;
    }
}
