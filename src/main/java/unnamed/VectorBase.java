package unnamed;

/**
 * {@link AnimationVectorBase} under the member names AnimationVector3D gives it (get, set,
 * newVector).
 */
public abstract class VectorBase extends AnimationVectorBase {
    public abstract float get(int index);

    public abstract void set(float value, int index);

    public abstract VectorBase newVector();

    @Override
    public final float getComponent(int index) {
        return get(index);
    }

    @Override
    public final void setComponent(float value, int index) {
        set(value, index);
    }

    @Override
    public final AnimationVectorBase newZeroVector() {
        return newVector();
    }
}
