package unnamed;

/** Told on the main thread that a paragraph player's audio started. */
public interface PlayerListener {
    void onStarted();
}
