package unnamed;

/**
 * The result of PcmUtil.resampleTo48kStereo: the PCM bytes, the frame count and the duration in
 * milliseconds, which is exactly what the audio engine keeps as a {@link CachedFile}.
 */
public final class PcmChunk extends CachedFile {
    public PcmChunk(byte[] data, long frames, long durationMs) {
        super(data, frames, durationMs);
    }
}
