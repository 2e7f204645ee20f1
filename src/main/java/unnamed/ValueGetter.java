package unnamed;

/** The getter of a read-only property reference: get() reads the value now. */
public interface ValueGetter {
    Object get();
}
