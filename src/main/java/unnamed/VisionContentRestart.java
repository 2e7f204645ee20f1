/*
 * Holds every argument of one VisionScreenKt.VisionContent call along with its two changed-flag
 * words, so that when that call's scope has to compose again, invoke can call VisionContent with
 * exactly the same inputs. All fields are final and set once by the constructor. The composer
 * arrives as invoke's first argument, and its second argument is never read.
 */
package unnamed;

import android.graphics.Bitmap;

/** The restart block of VisionScreenKt.VisionContent: composes it again with the same arguments. */
public final class VisionContentRestart implements Function2 {
    private final ScanTarget target;
    private final String headline;
    private final w52 photoAspect;
    private final NullaryFunction onPick;
    private final UnaryFunction onClick;
    private final Bitmap capturedBitmap;
    private final NullaryFunction onRepick;
    private final boolean fromCache;
    private final NullaryFunction onSignIn;
    private final boolean signedIn;
    private final ExportStyle exportStyle;
    private final SweepSpec photoScanSweep;
    private final boolean animationsEnabled;
    private final UnaryFunction onSeamTap;
    /**
     * The caller's flag words as first passed. On restart only changed has bit 0 set again, and
     * changed1 goes through as stored.
     */
    private final int changed;
    private final int changed1;

    public VisionContentRestart(ScanTarget target, String headline, w52 photoAspect, NullaryFunction onPick, UnaryFunction onClick, Bitmap capturedBitmap, NullaryFunction onRepick,
            boolean fromCache, NullaryFunction onSignIn, boolean signedIn, ExportStyle exportStyle, SweepSpec photoScanSweep, boolean animationsEnabled,
            UnaryFunction onSeamTap, int changed, int changed1) {
        this.target = target;
        this.headline = headline;
        this.photoAspect = photoAspect;
        this.onPick = onPick;
        this.onClick = onClick;
        this.capturedBitmap = capturedBitmap;
        this.onRepick = onRepick;
        this.fromCache = fromCache;
        this.onSignIn = onSignIn;
        this.signedIn = signedIn;
        this.exportStyle = exportStyle;
        this.photoScanSweep = photoScanSweep;
        this.animationsEnabled = animationsEnabled;
        this.onSeamTap = onSeamTap;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing 1 sets the lowest bit of the first flag word. This program's composables hand that
        // bit first to shouldExecute (VisionBody passes changed & 1 there), so the body composes
        // again instead of skipping. The composer is cast to the type VisionContent takes, and
        // Unit is the block's result.
        VisionScreenKt.VisionContent(this.target, this.headline, this.photoAspect, this.onPick, this.onClick, this.capturedBitmap,
                this.onRepick, this.fromCache, this.onSignIn, this.signedIn, this.exportStyle, this.photoScanSweep,
                this.animationsEnabled, this.onSeamTap, (j21) composer, Composer.updateChangedFlags(this.changed | 1),
                Composer.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
