package unnamed;

/**
 * A spring animation spec (Compose's spring): how stiff the spring is, its damping ratio (1 does
 * not overshoot, below 1 bounces) and the distance under which the value counts as arrived (null:
 * the animated type's own). BackupOptions animates numbers along it.
 */
public final class Anchor {
    /** Medium stiffness, the default. */
    public static final float STIFFNESS_MEDIUM = 1500.0F;
    /** No bounce, the default damping ratio. */
    public static final float DAMPING_NO_BOUNCE = 1.0F;

    public final float stiffness;
    public final float damping;
    public final Object threshold;

    public Anchor(float stiffness, float damping, Object threshold) {
        this.stiffness = stiffness;
        this.damping = damping;
        this.threshold = threshold;
    }

    /** The default-argument form: mask bits 1, 2 and 4 leave out the stiffness, the damping and the threshold. */
    public Anchor(int mask, Object marker) {
        this(STIFFNESS_MEDIUM, DAMPING_NO_BOUNCE, null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Anchor)) {
            return false;
        }
        Anchor spec = (Anchor) other;
        return spec.stiffness == this.stiffness && spec.damping == this.damping && ObjectsUtil.areEqual(spec.threshold, this.threshold);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.stiffness) * 31 + Float.hashCode(this.damping)) * 31 + (this.threshold == null ? 0 : this.threshold.hashCode());
    }
}
