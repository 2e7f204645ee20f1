package unnamed;

/**
 * The value of an animation as a vector of floats (Vector2DAnimation; AnimationVector3D through
 * {@link VectorBase}): its components by index, its size, a new zero vector of the same size, and
 * resetting it to zero in place.
 */
public abstract class AnimationVectorBase {
    public abstract float getComponent(int index);

    public abstract void setComponent(float value, int index);

    public abstract int getSize();

    public abstract AnimationVectorBase newZeroVector();

    public abstract void reset();
}
