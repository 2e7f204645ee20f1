package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Answers a tap on the add-word text: a tick, a started phrase and a range taken by another mark
 * each give their own haptic feedback, the last also a short toast with message; None gives
 * nothing. It does what AddWordComposablesKt.HandleAddResult does, for the mark handler.
 */
public final class MarkFeedback {
    private MarkFeedback() {
    }

    public static void report(WordSource haptics, Context context, String message, MarkResult result) {
        switch (result) {
            case Tick:
                ((FeedbackPerformer) haptics).perform(26);
                return;
            case PhraseStarted:
                ((FeedbackPerformer) haptics).perform(0);
                return;
            case TakenByOtherMark:
                ((FeedbackPerformer) haptics).perform(17);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
