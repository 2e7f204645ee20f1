package unnamed;

/**
 * The window's size and focus as OffsetHolder keeps them: the size packed (width in the high 32
 * bits, as DeviceInfoLogCoroutine reads it) and whether the window is focused.
 */
public interface OffsetSource extends InputService, ContainerWindowInfo {
    long getOffset();

    @Override
    boolean isEnabled();

    /** The window container's size is the packed size this holds. */
    @Override
    default long containerSize() {
        return getOffset();
    }
}
