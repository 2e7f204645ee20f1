package unnamed;

/** Told on the main thread that a paragraph player played its file to the end, with how it went. */
public interface PlaybackSink {
    void onFinished(PlaybackReport report);
}
