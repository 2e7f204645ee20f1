package unnamed;

/** The window's info with the size of its container, packed in pixels (width high 32 bits, height low 32 bits). */
public interface ContainerWindowInfo extends WindowInfo {
    long containerSize();
}
