package unnamed;

/**
 * What a double tap on the vision photo resets before it zooms (Dispatcher2 kind 11): the photo
 * stage's controller.
 */
public interface Timer {
    void reset();
}
