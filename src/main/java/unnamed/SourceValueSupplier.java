/*
 * Each get call reads a new long from source with the flag fixed at construction; nothing is
 * cached between calls.
 */
package unnamed;

/** ValueSupplier wrapper for SourceReader. */
public final class SourceValueSupplier implements ValueSupplier {

    public final SourceReader source;
    public final boolean flag;

    public SourceValueSupplier(SourceReader source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final long get() {
        return source.read(flag);
    }
}
