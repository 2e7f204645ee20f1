/*
 * Produces looping stereo noise as 16-bit little-endian PCM and hands it out in fixed-size
 * segments. When the class initializes, it registers one lazy entry for every NoiseType.
 * buildNoiseLoop turns a generator such as generatePinkNoise into a seamless 48000-frame loop.
 * readLoopSegment streams 960 frames at a time from the loop of activeSource and returns the frame
 * position the caller passes into the next call.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class NoiseBuffers {
    public static final NoiseBuffers instance = new NoiseBuffers();
    /**
     * Volatile, so a switch made on another thread is seen by the next readLoopSegment call, which
     * reads this field once per segment.
     */
    public static volatile NoiseType activeSource;

    // One lazily built loop per noise type.
    public static final LinkedHashMap bufferCache;

    static {
        activeSource = NoiseType.defaultType;
        EnumList types = NoiseType.entries;
        // The capacity comes from the number of noise types and is never below 16. LinkedHashMap
        // keeps the entries in the order of the type list.
        int capacity = HashCapacity.mapCapacity(CollectionSizes.sizeOrDefault(types, 10));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        EntryIterator it = new EntryIterator(types, (byte) 0);
        while (it.hasNext()) {
            Object next = it.next();
            map.put(next, new SyncLazy(new MultiLambda((NoiseType) next, (byte) 9)));
        }
        bufferCache = map;
    }

    /**
     * Writes 960 stereo frames (3840 bytes) into out, starting at byte 0, so out must hold at
     * least that many bytes. Returns the loop frame that follows the last frame written.
     */
    public static int readLoopSegment(byte[] out, int position, float startGain, float endGain) {
        byte[] loop = (byte[]) ((LazyValue) MapLookup.requireValue(activeSource, bufferCache)).getValue();
        int remaining = 960;
        // Maps any int, including negatives, into 0..47999. For example, -1 becomes 47999 and
        // 96005 becomes 5.
        int frame = ((position % 48000) + 48000) % 48000;
        int index = 0;
        if (startGain == 1.0f && endGain == 1.0f) {
            // Unity gain: copy whole frames, wrapping around the end of the loop.
            int offset = index;
            while (remaining > 0) {
                // Copies up to the end of the loop, then wraps. Starting at frame 47500, the first
                // pass copies 500 frames and the second copies 460 from frame 0, so 460 is
                // returned.
                int count = Math.min(remaining, 48000 - frame);
                // Each frame is 4 bytes: a 16-bit left sample followed by a 16-bit right sample.
                int length = count << 2;
                System.arraycopy(loop, frame << 2, out, offset, length);
                offset += length;
                frame = (frame + count) % 48000;
                remaining -= count;
            }
        } else {
            // Ramp the gain linearly from startGain to endGain across the segment.
            while (index < remaining) {
                // The step runs from 0 at the first frame to about 1.0 at the last, since 959
                // times this constant is about 1. So the final frame gets very close to endGain.
                float step = index * 0.0010427529f;
                float gain = ((endGain - startGain) * step) + startGain;
                int source = frame << 2;
                // Scaled samples are rounded and clamped to the 16-bit signed range, so gains
                // above 1 saturate instead of wrapping around.
                int left = MathUtil.coerceInInt(Rounding.roundFloat(PcmUtil.readShortLe(source, loop) * gain), -32768, 32767);
                int right = MathUtil.coerceInInt(Rounding.roundFloat(PcmUtil.readShortLe(source + 2, loop) * gain), -32768, 32767);
                PcmUtil.writeFrame(index << 2, left, right, out);
                frame = (frame + 1) % 48000;
                index++;
            }
        }
        return frame;
    }

    /**
     * Generates count samples of pink noise. Zero-centred white noise feeds three one-pole filters
     * with different decay rates, whose outputs are summed with a direct white term. A high-pass
     * stage then removes the DC offset. The result is not normalized; buildNoiseLoop rescales it.
     */
    public static double[] generatePinkNoise(int count, RandomSource random) {
        double[] samples = new double[count];
        double b0 = 0.0d;
        double b1 = 0.0d;
        double b2 = 0.0d;
        double previous = 0.0d;
        double output = 0.0d;
        // Let the filters settle before recording any output.
        for (int i = 0; i < 256; i++) {
            double white = (random.nextDouble() * 2.0d) - 1.0d;
            b0 = (white * 0.0990460d) + (b0 * 0.99765d);
            b1 = (white * 0.2965164d) + (b1 * 0.963d);
            b2 = (white * 1.0526913d) + (b2 * 0.57d);
            double pink = (white * 0.1848d) + (b0 + b1 + b2);
            // y = 0.995·y + (x − previous x) removes the slow drift that the long-decay filters
            // build up.
            output = (output * 0.995d) + (pink - previous);
            previous = pink;
        }
        for (int i = 0; i < count; i++) {
            double white = (random.nextDouble() * 2.0d) - 1.0d;
            b0 = (white * 0.0990460d) + (b0 * 0.99765d);
            b1 = (white * 0.2965164d) + (b1 * 0.963d);
            b2 = (white * 1.0526913d) + (b2 * 0.57d);
            double pink = (white * 0.1848d) + (b0 + b1 + b2);
            output = (output * 0.995d) + (pink - previous);
            samples[i] = output;
            previous = pink;
        }
        return samples;
    }

    /**
     * Calls generator twice with different fixed seeds, so the two channels are independent but
     * reproducible. Returns 192000 bytes of PCM whose RMS is scaled to level and whose samples are
     * clamped to ±limit.
     */
    public static byte[] buildNoiseLoop(Function2 generator, double level, int limit) {
        // The 480 samples beyond the loop length feed the crossfade below.
        Integer sampleCount = 48480;
        double[] left = (double[]) generator.invoke(sampleCount, CursorColumns.fromSeed(1464028229L));
        double[] right = (double[]) generator.invoke(sampleCount, CursorColumns.fromSeed(1464029769L));
        // Crossfade the extra tail into the start so the loop wraps seamlessly.
        for (int i = 0; i < 480; i++) {
            double fade = i / 480.0d;
            // At i = 0 the sample is entirely left[48000], the value that followed left[47999] in
            // the generated stream, so playback that wraps from the end back to the start stays
            // continuous. By i = 479 the original sample dominates.
            left[i] = (left[i] * fade) + ((1.0d - fade) * left[48000 + i]);
            right[i] = (right[i] * fade) + ((1.0d - fade) * right[48000 + i]);
        }
        double energy = 0.0d;
        int i = 0;
        while (i < 48000) {
            double l = left[i];
            double r = right[i];
            energy += (r * r) + (l * l);
            i++;
        }
        // 96000 is 48000 frames times two channels, so this is the RMS of both channels together.
        double rms = Math.sqrt(energy / 96000);
        // The floor keeps a silent generator from dividing by zero; such a generator still yields
        // all-zero output.
        if (rms < 1.0E-9d) {
            rms = 1.0E-9d;
        }
        // Scaling makes the loop's RMS equal to level before clamping to ±limit; the clamp can
        // only lower it.
        double scale = level / rms;
        byte[] pcm = new byte[192000];
        for (int frame = 0; frame < 48000; frame++) {
            int leftSample = MathUtil.coerceInInt(Rounding.roundDouble(left[frame] * scale), -limit, limit);
            int rightSample = MathUtil.coerceInInt(Rounding.roundDouble(right[frame] * scale), -limit, limit);
            int offset = frame << 2;
            // Samples are packed little-endian: a sample of -2 is stored as byte 0xFE followed by
            // 0xFF.
            pcm[offset] = (byte) (leftSample & 255);
            pcm[offset + 1] = (byte) ((leftSample >>> 8) & 255);
            pcm[offset + 2] = (byte) (rightSample & 255);
            pcm[offset + 3] = (byte) ((rightSample >>> 8) & 255);
        }
        return pcm;
    }
}
