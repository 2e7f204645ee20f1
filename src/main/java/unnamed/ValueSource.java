package unnamed;

/** How a provided composition-local value is held: read against the locals map in force. */
public interface ValueSource {
    Object get(Composition locals);
}
