package unnamed;

/**
 * One speech clip decoded to 48 kHz stereo 16-bit little-endian PCM, as the audio engine plays it:
 * the bytes, their length in frames ({@code size}) and the clip's length in milliseconds
 * ({@code frames}, the name the engine and its players read it under).
 */
public class CachedFile {
    public final byte[] data;
    public final long size;
    public final long frames;

    public CachedFile(byte[] data, long size, long frames) {
        data.getClass();
        this.data = data;
        this.size = size;
        this.frames = frames;
    }

    @Override
    public String toString() {
        return "CachedFile(frames=" + this.size + ", ms=" + this.frames + ")";
    }
}
