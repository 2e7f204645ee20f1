package unnamed;

/** How a combined flow buffers between its producer and its collector (kind 0: the default buffer of kotlinx channels). */
public final class BufferConfig {
    public final byte kind;

    public BufferConfig(byte kind) {
        this.kind = kind;
    }

    /** The buffer capacity, as kotlinx's buffer operator takes it. */
    public int capacity() {
        return kotlinx.coroutines.channels.Channel.BUFFERED;
    }
}
