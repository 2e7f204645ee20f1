package unnamed;

/**
 * The vision photo overlay's draw behind the photo (VisionPhotoOverlay: drawBehind), keyed by the
 * stage geometry, the zoom state, the stage controller, the primary colour, the dark flag and a
 * 14 dp size in pixels.
 */
public final class HandleDrawer implements Invokable {
    public final PhotoViewport viewport;
    public final MutableState stageState;
    public final PhotoStageController controller;
    public final long color;
    public final boolean isDark;
    public final float sizePx;

    public HandleDrawer(PhotoViewport viewport, MutableState stageState, PhotoStageController controller, long color,
            boolean isDark, float sizePx) {
        this.viewport = viewport;
        this.stageState = stageState;
        this.controller = controller;
        this.color = color;
        this.isDark = isDark;
        this.sizePx = sizePx;
    }

    @Override
    public Object invoke(Object scope) {
        // The first commit gives no body for this drawing; it keeps its keys and draws nothing.
        return Unit.INSTANCE;
    }
}
