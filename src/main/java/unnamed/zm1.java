/*
 * Mutable holder for a velocity, an mj1 animation, a k2 density, and constraints that start as
 * c70.b(0, 0, 0, 0, 15).
 */
package unnamed;

public final class zm1 {
    public float velocity;
    public mj1 animation;
    public final k2 density;
    public long constraints;

    public zm1(final k2 density) {
        this.density = density;
        this.constraints = c70.b(0, 0, 0, 0, 15);
    }
}
