package unnamed;

/** Told of each pinch or pan of the photo (SwitchedContentLambda kind 5) before the new zoom is applied. */
public interface TransformCallback {
    void onTransform();
}
