package unnamed;

/** How an animation's fraction of time maps to its fraction of change (Compose's Easing). */
public interface Easing {
    /** The standard curve of Material motion: starts quickly and settles slowly. */
    Easing STANDARD = new CubicCurveEasing(0.4F, 0.0F, 0.2F, 1.0F);

    float transform(float fraction);
}
