package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The effect of VisionPhotoStage that shows or hides the photo: its alpha goes to 1 when there is
 * an image and to 0 when there is none, along the stage's 250 ms fade, or at once when animations
 * are off.
 */
public final class PhotoFadeEffect implements r11 {
    private final boolean hasImage;
    private final boolean animationsEnabled;
    private final BackupOptions alpha;

    public PhotoFadeEffect(boolean hasImage, boolean animationsEnabled, BackupOptions alpha, Continuation completion) {
        this.hasImage = hasImage;
        this.animationsEnabled = animationsEnabled;
        this.alpha = alpha;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        Float target = this.hasImage ? 1.0F : 0.0F;
        if (!this.animationsEnabled) {
            return this.alpha.snapTo((Continuation) continuation, target);
        }
        return BackupOptions.animateTo(this.alpha, target, gf0.G(250, 6, null), null, (Continuation) continuation, 4);
    }
}
