package unnamed;

import android.graphics.Bitmap;

import java.util.List;

/**
 * The vision sheet's content as VisionScreenKt.VisionContent builds it (the dialog body it hands to
 * li4.e): a {@link VisionSheetContent} under the call site's argument order. The first argument,
 * isDark, is not taken: the sheet reads its colours from the theme itself.
 */
public final class VisionSheetDialogContent extends VisionSheetContent {

    public VisionSheetDialogContent(boolean isDark, boolean busy, List blocks, UnaryFunction onToggleBlock, r11 onSeamChange, NullaryFunction onRetry, NullaryFunction onRepick,
            NullaryFunction onSignIn, cz1 recognitionState, cz1 selectedIndices, cz1 shownSummary, ScanTarget target,
            Bitmap capturedBitmap, String headline, SweepSpec sweep, boolean animationsEnabled, UnaryFunction onRemoveBlock,
            NullaryFunction feedbackAction, cz1 pinnedState, NullaryFunction onPick, boolean fromCache, String summaryText, UnaryFunction onClick) {
        super(busy, blocks, onToggleBlock, onSeamChange, onRetry, onRepick, onSignIn, recognitionState, selectedIndices,
                shownSummary, target, capturedBitmap, headline, sweep, animationsEnabled, onRemoveBlock, feedbackAction,
                pinnedState, asAction(onPick), fromCache, summaryText, onClick);
    }

    /** The header's close button (ToolbarButtons kind 9) takes an Action; VisionContent's onPick is a NullaryFunction. */
    private static Action asAction(NullaryFunction onPick) {
        if (onPick instanceof Action) {
            return (Action) onPick;
        }
        return new Action() {
            @Override
            public Object invoke() {
                return onPick.invoke();
            }
        };
    }
}
