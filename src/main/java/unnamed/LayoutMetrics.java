/*
 * Read-only source of a spacing value, a duration in milliseconds and an icon action.
 */
package unnamed;

public interface LayoutMetrics {
    float getSpacing();

    long getDurationMillis();

    FrameAction getIcon();
}
