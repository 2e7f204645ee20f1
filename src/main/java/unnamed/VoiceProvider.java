package unnamed;

/** Answers the base URL of the server that speaks words (the pronunciation store's voice). */
public interface VoiceProvider extends Action {
    default Object current() {
        return invoke();
    }
}
