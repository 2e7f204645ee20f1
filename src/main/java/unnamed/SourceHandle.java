package unnamed;

/** The lifecycle that a lifecycle owner ({@link SourceProvider}) hands out under the name getSource. */
public interface SourceHandle {
}
