package unnamed;

/**
 * The zoom of the photo on the vision stage (the state the photo's pinch, pan and double tap
 * change): VisionPhotoStage starts it, and resets it for a new photo or recognition, at INITIAL,
 * the photo unzoomed in its centred place.
 */
public final class PhotoStageState {
    public static final ZoomTransform INITIAL = ZoomTransform.identity;

    private PhotoStageState() {
    }
}
