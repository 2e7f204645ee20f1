package unnamed;

import android.view.HapticFeedbackConstants;

/** A topic row's long press (kind 2): a long-press haptic, then its menu opens. */
public final class LongPressAction implements Action {
    public final WordSource haptics;
    public final MutableValue menuExpanded;
    public final byte kind;

    public LongPressAction(WordSource haptics, MutableValue menuExpanded, byte kind) {
        this.haptics = haptics;
        this.menuExpanded = menuExpanded;
        this.kind = kind;
    }

    @Override
    public Object run() {
        ((FeedbackPerformer) this.haptics).perform(HapticFeedbackConstants.LONG_PRESS);
        this.menuExpanded.setValue(true);
        return Unit.INSTANCE;
    }
}
