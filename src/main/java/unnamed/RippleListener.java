package unnamed;

/**
 * What listens to a ripple drawable (the field BoundedRippleDrawable keeps); the first commit
 * calls nothing on it.
 */
public interface RippleListener {
}
