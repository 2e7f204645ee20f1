package unnamed;

/** Supplies a long on each call: {@link SourceValueSupplier} is one. */
public interface ValueSupplier {
    long get();
}
