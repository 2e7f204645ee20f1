package unnamed;

/**
 * The limits that gestures are recognised by (fling speed, tap and long-press timeouts, slops);
 * {@link AndroidViewConfiguration} reads them from the platform's ViewConfiguration.
 */
public interface GestureConfiguration {
    float maximumFlingVelocity();

    long doubleTapTimeoutMillis();

    long longPressTimeoutMillis();

    float touchSlop();

    float handwritingSlop();

    float handwritingGestureLineMargin();
}
