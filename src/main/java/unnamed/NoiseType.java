package unnamed;

/**
 * The keep-warm signals the audio engine can write while an external route waits for speech: a
 * quiet noise loop, so the route does not fall asleep between clips. Each knows how to build its
 * loop; the engine reports the active one's label in its logs.
 */
public enum NoiseType {
    /** Pink noise at about -80 dBFS: RMS 3 of 32767, samples kept within +-12. */
    Pink("pink", 3.0, 12);

    public static final NoiseType defaultType = Pink;
    public static final EnumList entries = new EnumList(values());

    public final String label;
    public final double level;
    public final int limit;

    NoiseType(String label, double level, int limit) {
        this.label = label;
        this.level = level;
        this.limit = limit;
    }

    /** The loop's 48000 stereo frames. */
    public final byte[] buildLoop() {
        Function2 generator = (count, random) -> NoiseBuffers.generatePinkNoise((Integer) count, (RandomSource) random);
        return NoiseBuffers.buildNoiseLoop(generator, this.level, this.limit);
    }
}
