package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The vision sheet's results pane (VisionSheetContent's list lambda): the recognised blocks with
 * the text summary and the status actions, as VisionScreenKt.VisionResults draws them. Its two
 * arguments are the most height the summary text and the block chips may take (null: no limit,
 * as in the side-by-side layout).
 */
public final class SheetContent implements QuadFunction {
    public final boolean scanning;
    public final List blocks;
    /** An UnaryFunction (VisionSheetDialogContent hands VisionContent's toggle); VisionSheetContent holds it as an Invokable. */
    public final Invokable onToggleBlock;
    public final r11 onSeamChange;
    public final NullaryFunction onRetry;
    public final NullaryFunction onRepick;
    public final NullaryFunction onSignIn;
    /** The recognition result (a VisionState, null before any). */
    public final cz1 recognitionState;
    /** The picked block indices (a Set). */
    public final cz1 selectedIndices;
    /** The summary shown (a PhotoSummary). */
    public final cz1 shownSummary;

    public SheetContent(boolean scanning, List blocks, Invokable onToggleBlock, r11 onSeamChange, NullaryFunction onRetry, NullaryFunction onRepick,
            NullaryFunction onSignIn, cz1 recognitionState, cz1 selectedIndices, cz1 shownSummary) {
        this.scanning = scanning;
        this.blocks = blocks;
        this.onToggleBlock = onToggleBlock;
        this.onSeamChange = onSeamChange;
        this.onRetry = onRetry;
        this.onRepick = onRepick;
        this.onSignIn = onSignIn;
        this.recognitionState = recognitionState;
        this.selectedIndices = selectedIndices;
        this.shownSummary = shownSummary;
    }

    @Override
    public Object invoke(Object textMaxHeight, Object chipsMaxHeight, Object composer, Object changed) {
        // 0: VisionResults compares every argument itself.
        VisionScreenKt.VisionResults(this.scanning, (VisionState) this.recognitionState.getValue(), this.blocks,
                (Set) this.selectedIndices.getValue(), (PhotoSummary) this.shownSummary.getValue(), (al0) textMaxHeight,
                (al0) chipsMaxHeight, (UnaryFunction) this.onToggleBlock, this.onSeamChange, this.onRetry, this.onRepick, this.onSignIn,
                (j21) composer, 0);
        return UnitValue.INSTANCE;
    }
}
