package unnamed;

/**
 * Haptic feedback as the vision screen and the selection handles take it from the composition
 * (h60.l, LocalHapticFeedback): perform(type) with a HapticFeedbackConstants value.
 */
public interface p41 extends Haptics, FeedbackPerformer {
}
