package unnamed;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Set;

/**
 * The vision sheet's photo pane (VisionSheetContent's preview lambda): the photo stage
 * (VisionScreenKt.VisionPhotoStage) over the photo, its recognised blocks and the picked ones.
 * Its two arguments are the pane's modifier and the photo's height (null: the pane's own, as in
 * the side-by-side layout). The stage's onOpenTranscription sets pinnedState (true: the shown summary
 * stays as it is).
 */
public final class PreviewContent implements QuadFunction {
    /** The photo being read; the stage keys on the recognition result instead. */
    public final ScanTarget target;
    public final Bitmap bitmap;
    public final String headline;
    public final List blocks;
    public final boolean scanning;
    /** The scan style (a ScanState). */
    public final SweepSpec sweep;
    public final boolean animationsEnabled;
    /** An UnaryFunction (VisionContent's toggle of a block), held as an Invokable by VisionSheetContent. */
    public final Invokable onToggleBlock;
    /** An UnaryFunction (VisionContent's removal of a picked block). */
    public final Invokable onRemoveBlock;
    public final NullaryFunction feedbackAction;
    /** Whether the shown summary is pinned (a Boolean). */
    public final cz1 pinnedState;
    /** The picked block indices (a Set). */
    public final cz1 selectedIndices;
    /** The recognition result (a VisionState, null before any). */
    public final cz1 recognitionState;

    public PreviewContent(ScanTarget target, Bitmap bitmap, String headline, List blocks, boolean scanning, SweepSpec sweep,
            boolean animationsEnabled, Invokable onToggleBlock, Invokable onRemoveBlock, NullaryFunction feedbackAction, cz1 pinnedState,
            cz1 selectedIndices, cz1 recognitionState) {
        this.target = target;
        this.bitmap = bitmap;
        this.headline = headline;
        this.blocks = blocks;
        this.scanning = scanning;
        this.sweep = sweep;
        this.animationsEnabled = animationsEnabled;
        this.onToggleBlock = onToggleBlock;
        this.onRemoveBlock = onRemoveBlock;
        this.feedbackAction = feedbackAction;
        this.pinnedState = pinnedState;
        this.selectedIndices = selectedIndices;
        this.recognitionState = recognitionState;
    }

    @Override
    public Object invoke(Object modifier, Object photoHeight, Object composerArg, Object changed) {
        j21 composer = (j21) composerArg;
        // The pin setter (StateSetter kind 3: a Boolean into the state) is kept while the state is.
        boolean pinnedChanged = composer.f(this.pinnedState);
        Object pinValue = composer.P();
        if (pinnedChanged || pinValue == n50.a) {
            pinValue = new StateSetter(this.pinnedState, (byte) 3);
            composer.m0(pinValue);
        }
        // 0, 0: VisionPhotoStage compares every argument itself.
        VisionScreenKt.VisionPhotoStage(this.bitmap, this.headline, this.blocks, (Set) this.selectedIndices.getValue(), this.scanning,
                (VisionState) this.recognitionState.getValue(), (ScanState) this.sweep, this.animationsEnabled, (UnaryFunction) this.onToggleBlock,
                (UnaryFunction) this.onRemoveBlock, this.feedbackAction, (UnaryFunction) pinValue, (al0) photoHeight, (nw1) modifier, composer, 0, 0);
        return UnitValue.INSTANCE;
    }
}
