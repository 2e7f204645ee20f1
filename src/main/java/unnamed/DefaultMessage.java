package unnamed;

/**
 * The message type that a {@link MessageInfo} describes. MessageInfo only keeps it; no member of it
 * is called.
 */
public interface DefaultMessage {
}
