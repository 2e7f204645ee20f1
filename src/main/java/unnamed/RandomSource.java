package unnamed;

/**
 * A source of random numbers (Kotlin's Random) that the program passes around: {@link #shared}
 * for everyday noise, {@link #fromSeed} for reproducible sequences such as the keep-warm noise
 * loop's two channels.
 */
public class RandomSource extends kotlin.random.Random {
    public static final RandomSource shared = new RandomSource(kotlin.random.Random.Default);

    private final kotlin.random.Random source;

    public RandomSource(kotlin.random.Random source) {
        this.source = source;
    }

    /** The same sequence for the same seed, on every run. */
    public static RandomSource fromSeed(long seed) {
        return new RandomSource(kotlin.random.RandomKt.Random(seed));
    }

    @Override
    public int nextBits(int bitCount) {
        return this.source.nextBits(bitCount);
    }
}
