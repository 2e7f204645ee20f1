/*
 * Base for an action applied to a Frame with a scale and a progress value.
 */
package unnamed;

public abstract class FrameAction {
    public abstract void apply(float scale, long progress, Frame frame);
}
