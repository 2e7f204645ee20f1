/*
 * run decodes without the engine's lock and takes the lock only to hand the result over, so the
 * engine thread waits only for that short step, not for the whole decode. It shares
 * engine.activeRequest, engine.lock and engine.condition with the engine thread, and reads or
 * writes them only while it holds the lock. decode is static and needs no engine; run turns any
 * exception it throws into a text message.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Decodes a speech file for the audio engine on its preparing thread: the first audio track goes
 * through the platform decoder to 16-bit PCM, is converted to 48 kHz stereo, kept in the
 * {@link FileCache} and handed to the clip that asked for it. A failure is handed over as the
 * clip's decodeError instead. Either way the engine thread is woken; a clip that was replaced or
 * stopped meanwhile gets nothing.
 */
public final class PrepareRunnable implements Runnable {
    public final SpeechAudioEngine engine;
    public final File file;
    /**
     * The clip id this decode was started for; its value is read when the result is handed over,
     * under the lock.
     */
    public final LongRef id;
    public final byte kind;

    public PrepareRunnable(SpeechAudioEngine engine, File file, LongRef id, byte kind) {
        this.engine = engine;
        this.file = file;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        // pcm stays null only when decode throws, and then error holds the message; if only the
        // cache put throws, pcm is already set and the clip still gets it.
        CachedFile pcm = null;
        String error = null;
        try {
            pcm = decode(this.file);
            FileCache.INSTANCE.put(this.file, pcm);
        } catch (Exception e) {
            String message = e.getMessage();
            // For example, a file with no audio track gives "IllegalStateException: no audio in
            // the file"; an exception without a message gives the class name alone.
            error = e.getClass().getSimpleName() + (message != null ? ": " + message : "");
        }
        SpeechAudioEngine engine = this.engine;
        ReentrantLock lock = engine.lock;
        lock.lock();
        try {
            ActiveClip clip = engine.activeRequest;
            // Only a matching clip gets the result and a signal; when the ids differ, the engine
            // is not woken by this decode.
            if (clip != null && clip.id == this.id.value) {
                if (pcm != null) {
                    clip.pcm = pcm;
                } else {
                    clip.decodeError = error;
                }
                engine.condition.signalAll();
            }
        } finally {
            // Unlocking in finally keeps the lock from staying held if the hand-over throws.
            lock.unlock();
        }
    }

    /** The whole file as 48 kHz stereo PCM. */
    public static CachedFile decode(File file) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(file.getPath());
            // The first track whose MIME type starts with audio/ is used; any tracks before it,
            // such as video, are skipped.
            int track = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    break;
                }
            }
            if (track < 0) {
                throw new IllegalStateException("no audio in the file");
            }
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            // Asks the decoder for 16-bit samples, the platform's encoding value 2, which is the
            // sample format the resampler is given.
            format.setInteger(MediaFormat.KEY_PCM_ENCODING, 2);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            // Rate and channel count start from the container's format and may be replaced when
            // the decoder reports its own.
            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone) {
                if (!inputDone) {
                    // Waits up to 10 ms (the timeout is in microseconds) for a free input buffer;
                    // a negative index skips feeding this round and the loop tries again.
                    int inputIndex = codec.dequeueInputBuffer(10_000L);
                    if (inputIndex >= 0) {
                        ByteBuffer input = codec.getInputBuffer(inputIndex);
                        int size = extractor.readSampleData(input, 0);
                        // A negative size means the track is used up: an empty buffer with the
                        // end-of-stream flag tells the decoder to flush, and no more input is fed.
                        if (size < 0) {
                            codec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(inputIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                // Other negative codes, such as no output ready yet, match neither branch, and the
                // loop goes round again.
                int outputIndex = codec.dequeueOutputBuffer(info, 10_000L);
                if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The decoder's own rate and channel count win over the container's.
                    MediaFormat decoded = codec.getOutputFormat();
                    if (decoded.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                        sampleRate = decoded.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    }
                    if (decoded.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                        channels = decoded.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    }
                } else if (outputIndex >= 0) {
                    if (info.size > 0) {
                        ByteBuffer output = codec.getOutputBuffer(outputIndex);
                        byte[] chunk = new byte[info.size];
                        output.position(info.offset);
                        output.get(chunk, 0, info.size);
                        out.write(chunk, 0, chunk.length);
                    }
                    // Every output buffer is released, even an empty one, so the decoder gets it
                    // back for further output.
                    codec.releaseOutputBuffer(outputIndex, false);
                    // The loop ends only on an output buffer carrying the end-of-stream flag,
                    // after the decoder has flushed everything queued before it.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputDone = true;
                    }
                }
            }
            byte[] pcm = out.toByteArray();
            if (pcm.length == 0) {
                throw new IllegalStateException("the file decodes to nothing");
            }
            return PcmUtil.resampleTo48kStereo(pcm, sampleRate, channels);
        } finally {
            // Cleanup swallows its own errors, so a failing stop or release hides neither the
            // decode's exception nor the returned PCM, and the extractor is still released.
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Throwable ignored) {
                }
                try {
                    codec.release();
                } catch (Throwable ignored) {
                }
            }
            try {
                extractor.release();
            } catch (Throwable ignored) {
            }
        }
    }
}
