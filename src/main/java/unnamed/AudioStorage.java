package unnamed;

/** The decoded-clip cache under the name the audio engine reads it by. */
public final class AudioStorage {
    private AudioStorage() {
    }

    public static final FileCache INSTANCE = FileCache.INSTANCE;
}
