package unnamed;

/**
 * The area the scan overlay's loading dim covers (IndexedAction kind 10): the photo's bounds on
 * the stage, so Bounds is one.
 */
public interface RenderShape {
}
