package unnamed;

import android.view.View;

/** Haptic feedback that the host view performs. */
public final class ViewHaptics implements WordSource, FeedbackPerformer, p41 {
    public final View view;

    public ViewHaptics(View view) {
        this.view = view;
    }

    @Override
    public void perform(int type) {
        this.view.performHapticFeedback(type);
    }
}
