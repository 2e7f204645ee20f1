package unnamed;

/** The window's state as a text field asks it: isAvailable while the window is focused (isEnabled). */
public interface InputService {
    boolean isEnabled();

    default boolean isAvailable() {
        return isEnabled();
    }
}
