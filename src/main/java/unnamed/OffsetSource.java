package unnamed;

/**
 * The window's size and focus as OffsetHolder keeps them: the size packed (width in the high 32
 * bits, as DeviceInfoLogCoroutine reads it) and whether the window is focused.
 */
public interface OffsetSource extends InputService {
    long getOffset();

    @Override
    boolean isEnabled();
}
