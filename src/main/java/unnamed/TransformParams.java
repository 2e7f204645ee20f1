package unnamed;

/**
 * A mutable holder of layer transform values with identity defaults: no translation or rotation,
 * scale 1, camera distance 8 and a centered transform origin.
 */
public final class TransformParams {
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cameraDistance = 8.0f;
    public long transformOrigin;

    public TransformParams() {
        int sentinel = TransformOrigin.SENTINEL;
        this.transformOrigin = TransformOrigin.CENTER;
    }
}
