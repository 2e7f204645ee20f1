/*
 * Keeps the arguments of one VisionScreenKt.VisionPhotoStage call (the photo, its blocks, the
 * translated indices, the scan sweep and the stage callbacks) together with the call's two
 * changed-flag words. When the stage's scope has to compose again, invoke calls VisionPhotoStage
 * with the same values in the same order. Nothing here reads or changes them between calls; the
 * constructor is the only writer.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Set;

/** The restart block of VisionScreenKt.VisionPhotoStage: composes it again with the same arguments. */
public final class VisionPhotoStageRestart implements Function2 {
    private final Bitmap bitmap;
    private final String headline;
    private final List blocks;
    private final Set translatedIndices;
    private final boolean scanning;
    private final VisionState visionState;
    private final ScanState sweep;
    private final boolean animationsEnabled;
    private final UnaryFunction onSeamLongClick;
    private final UnaryFunction onResetSeam;
    private final NullaryFunction onReprintAll;
    private final UnaryFunction onOpenTranscription;
    private final al0 tapPulse;
    private final nw1 padBottom;
    /**
     * Two flag words, as VisionPhotoStage takes them. Only the first is altered on restart.
     */
    private final int changed;
    private final int changed1;

    public VisionPhotoStageRestart(Bitmap bitmap, String headline, List blocks, Set translatedIndices, boolean scanning, VisionState visionState,
            ScanState sweep, boolean animationsEnabled, UnaryFunction onSeamLongClick, UnaryFunction onResetSeam, NullaryFunction onReprintAll,
            UnaryFunction onOpenTranscription, al0 tapPulse, nw1 padBottom, int changed, int changed1) {
        this.bitmap = bitmap;
        this.headline = headline;
        this.blocks = blocks;
        this.translatedIndices = translatedIndices;
        this.scanning = scanning;
        this.visionState = visionState;
        this.sweep = sweep;
        this.animationsEnabled = animationsEnabled;
        this.onSeamLongClick = onSeamLongClick;
        this.onResetSeam = onResetSeam;
        this.onReprintAll = onReprintAll;
        this.onOpenTranscription = onOpenTranscription;
        this.tapPulse = tapPulse;
        this.padBottom = padBottom;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer comes from invoke's first argument, and the second argument is ignored.
        // changed | 1 sets bit 0, the force bit that this program's composables pass to
        // shouldExecute (compare VisionBody's changed & 1), so the stage's body runs rather than
        // being skipped. changed1 is handed on without that bit. The call returns Unit as a
        // restart block must.
        VisionScreenKt.VisionPhotoStage(this.bitmap, this.headline, this.blocks, this.translatedIndices, this.scanning, this.visionState,
                this.sweep, this.animationsEnabled, this.onSeamLongClick, this.onResetSeam, this.onReprintAll, this.onOpenTranscription,
                this.tapPulse, this.padBottom, (j21) composer, Composer.updateChangedFlags(this.changed | 1),
                Composer.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
