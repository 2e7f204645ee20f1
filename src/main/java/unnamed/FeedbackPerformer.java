package unnamed;

/** Performs one kind of haptic feedback (a HapticFeedbackConstants value). */
public interface FeedbackPerformer {
    void perform(int type);
}
