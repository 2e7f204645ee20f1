/*
 * Stores a two-component animation vector whose components are read and written by index 0 or 1.
 * It also supplies a fresh zero vector, an in-place reset, and value-based equality and hashing.
 */
package unnamed;

public final class Vector2DAnimation extends AnimationVectorBase {
    public float firstComponent;
    public float secondComponent;

    @Override
    public final float getComponent(int index) {
        if (index == 0) {
            return this.firstComponent;
        }
        // Any index other than 0 or 1 reads as 0 and never throws.
        if (index != 1) {
            return 0.0f;
        }
        return this.secondComponent;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final AnimationVectorBase newZeroVector() {
        return new Vector2DAnimation(0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.firstComponent = 0.0f;
        this.secondComponent = 0.0f;
    }

    @Override
    public final void setComponent(float value, int index) {
        if (index == 0) {
            this.firstComponent = value;
        } else {
            // Writes to any index other than 0 or 1 are ignored.
            if (index != 1) {
                return;
            }
            this.secondComponent = value;
        }
    }

    public Vector2DAnimation(float first, float second) {
        this.firstComponent = first;
        this.secondComponent = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Vector2DAnimation) {
            Vector2DAnimation vector2DAnimation = (Vector2DAnimation) other;
            // Components are compared with ==, so a vector with a NaN component never equals
            // another vector.
            if (vector2DAnimation.firstComponent == this.firstComponent && vector2DAnimation.secondComponent == this.secondComponent) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two component hashes as first * 31 + second, so swapping the components
        // usually changes the hash.
        return Float.hashCode(this.secondComponent) + (Float.hashCode(this.firstComponent) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.firstComponent + ", v2 = " + this.secondComponent;
    }
}
