package unnamed;

/** The semantics of the scan overlay while recognition runs: the "recognizing" text as its description. */
public final class ScanLabel implements Invokable {
    public final String label;
    public final byte kind;

    public ScanLabel(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsConfig) receiver).properties.set(Semantics.CONTENT_DESCRIPTION, this.label);
        return Unit.INSTANCE;
    }
}
