package unnamed;

/** The interface {@link zm0} extends, adding nothing. zm0 calls no member of it. */
public interface lw1 {
}
