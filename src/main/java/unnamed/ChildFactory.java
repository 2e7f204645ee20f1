package unnamed;

public final class ChildFactory extends cl2 {
    public final byte kind;

    public ChildFactory(NullaryFunction provider, byte kind) {
        super(provider);
        this.kind = kind;
    }

    @Override
    public final LocalProvidedValue a(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes SnapshotPolicies.u and true; other kinds pass null and false. The third
                // argument is whether obj is null.
                return new LocalProvidedValue(this, obj, obj == null, SnapshotPolicies.u, null, true);
            default:
                return new LocalProvidedValue(this, obj, obj == null, null, null, false);
        }
    }
}
