package unnamed;

/**
 * Helpers that the program reaches under this name; here, its lazy values. The newer stores also
 * build it, by kind, as the UPDATE adapter of their upserts (see {@link KindUpdateAdapter}).
 */
public class CancellationChecks extends KindUpdateAdapter {
    public CancellationChecks(Object owner, byte kind) {
        super(kind);
    }

    public CancellationChecks(byte kind) {
        super(kind);
    }

    /** A value computed by the initializer on first use, under the given mode. */
    public static LazyHolder lazy(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyHolder(mode, initializer);
    }

    /** Another name for {@link #lazy}. */
    public static LazyHolder lazyOf(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyHolder(mode, initializer);
    }

    /** Another name for {@link #lazy}. */
    public static LazyHolder createLazy(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyHolder(mode, initializer);
    }

    /** The modifier clipped to the shape (see ClipModifiers.clip), as the seam chip clips. */
    public static ComposeModifier clip(Modifier2 modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
