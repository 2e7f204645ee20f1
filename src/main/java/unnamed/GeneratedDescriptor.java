package unnamed;

import java.util.Set;

/**
 * A descriptor that keeps its element names in a set built once, so a format can look a key up
 * without walking the elements (SerialDescriptorImpl).
 */
public interface GeneratedDescriptor {
    Set getElementNames();
}
