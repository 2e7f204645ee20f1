package unnamed;

/**
 * A value provided for a composition local ({@code local provides value}); {@code canOverride} is
 * false for a default that an outer provider's value wins over.
 */
public class ProvidedLocalValue {
    public final LocalKey local;
    public final Object value;
    public final boolean canOverride;

    public ProvidedLocalValue(LocalKey local, Object value, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.canOverride = canOverride;
    }

    public final Object getValue() {
        return this.value;
    }
}
