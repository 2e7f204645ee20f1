package unnamed;

/** Receives the edit commands that a text input step emits; an {@link EventSink} under the name the text code uses. */
public interface Sink extends EventSink {
}
