package unnamed;

/** The value a {@link ResultHolder2} holds. No member of it is called. */
public interface ResultDelegate {
}
