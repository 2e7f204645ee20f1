package unnamed;

/**
 * Reads where the photo stands on the stage under the current zoom, for the scan overlay that
 * sweeps over it.
 */
public final class RecognizingAction implements Action {
    public final PhotoViewport viewport;
    public final MutableState transform;
    public final byte kind;

    public RecognizingAction(PhotoViewport viewport, MutableState transform, byte kind) {
        this.viewport = viewport;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.viewport.imageBounds((ZoomTransform) this.transform.getValue());
    }
}
