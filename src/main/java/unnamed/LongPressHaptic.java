package unnamed;

import android.view.HapticFeedbackConstants;

/**
 * The haptic action that VisionContent hands its sheet (kind 10): one long-press tick of the
 * screen's haptics. The selection changes tick with TEXT_HANDLE_MOVE (BlockSelectionChange); this is the other
 * kind of feedback the haptics know.
 */
public final class LongPressHaptic implements NullaryFunction {
    private final p41 feedback;
    public final byte kind;

    public LongPressHaptic(p41 feedback, byte kind) {
        this.feedback = feedback;
        this.kind = kind;
    }

    @Override
    public Object a() {
        this.feedback.perform(HapticFeedbackConstants.LONG_PRESS);
        return Unit.INSTANCE;
    }
}
