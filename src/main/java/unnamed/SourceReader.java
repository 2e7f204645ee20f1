package unnamed;

/** A source that a {@link SourceValueSupplier} reads a long from on each call, with its flag. */
public interface SourceReader {
    long read(boolean flag);
}
