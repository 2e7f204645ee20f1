package unnamed;

/** A {@link ProvidedLocalValue} under the name the j21 files give it ({@code rn0.a(value)}). */
public final class LocalProvidedValue extends ProvidedLocalValue {
    public LocalProvidedValue(LocalKey local, Object value, boolean canOverride) {
        super(local, value, canOverride);
    }

    /**
     * A value as a kind of local gives it: whether it is an explicit null, the policy and state of a
     * local whose changes are observed, and whether it is such a (dynamic) local. The value is
     * provided for the content as it is.
     */
    public LocalProvidedValue(LocalKey local, Object value, boolean explicitNull, Object policy, Object state, boolean dynamic) {
        super(local, value, true);
    }
}
