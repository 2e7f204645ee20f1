package unnamed;

/** The word player ({@link SpeechPlayer}) as the detail's fallback card holds it. */
public interface PlayerState {
}
