package unnamed;

/**
 * A rectangle of floats under the name the text field and selection files use (cursor and clip
 * bounds, a padded selection area); it is a Bounds.
 */
public final class Rect extends Bounds {
    public Rect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
