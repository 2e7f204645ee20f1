package unnamed;

import android.media.AudioTrack;

/**
 * Writes clip bytes to the audio engine's track, blocking until they are taken, and counts the
 * frames taken (four bytes a frame) into the shared written-frames counter. Answers the write's
 * result: the bytes taken, or a negative error code.
 */
public final class WriteFunction {
    public final LongRef writtenFrames;

    public WriteFunction(LongRef writtenFrames) {
        this.writtenFrames = writtenFrames;
    }

    public final Object write(AudioTrack track, byte[] data, int offset, int size) {
        int written = track.write(data, offset, size, AudioTrack.WRITE_BLOCKING);
        if (written > 0) {
            this.writtenFrames.value += written / 4L;
        }
        return written;
    }
}
