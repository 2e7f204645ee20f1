/*
 * Produces a value on demand according to kind: kind 0 creates an EmptyPlaceholder, adds it to the
 * source's container and returns it, and every other kind returns a w32 wrapping a HostLambda
 * built with kind 9.
 */
package unnamed;

public final class ByteKindSupplier implements NullaryFunction {
    public final byte kind;
    public final ComponentHost source;

    public ByteKindSupplier(ComponentHost source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                EmptyPlaceholder emptyPlaceholder = new EmptyPlaceholder();
                this.source.container().add(emptyPlaceholder);
                return emptyPlaceholder;
            default:
                return new w32(new HostLambda(this.source, (byte) 9));
        }
    }
}
