package unnamed;

/**
 * A mutable number shared between a method and the callbacks it builds. The audio engine keeps
 * the noise loop's frame position in it, which NoiseBuffers.readLoopSegment takes and returns as
 * an int, so the value is an int.
 */
public final class FloatRef {
    public int value;
}
