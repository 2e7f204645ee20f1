/*
 * A p10 whose descriptor e() is an mo wrapping the element serializer's descriptor, built once at
 * construction.
 */
package unnamed;

import java.util.Objects;

public final class oo extends p10 {
    public final mo b;

    public oo(ig1 elementSerializer) {
        super(elementSerializer);
        elementSerializer.getClass();
        this.b = new mo(Objects.requireNonNull(elementSerializer.e()), (byte) 1);
    }

    @Override
    public final SerialDescriptor e() {
        return b;
    }
}
