package unnamed;

/** A spring animation spec (Compose's spring()): its damping ratio, stiffness and visibility threshold. */
public final class SpringConfig {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
