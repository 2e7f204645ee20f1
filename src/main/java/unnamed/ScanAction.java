package unnamed;

/** Reads the scan band's fade (an animated float state) for the scan overlay. */
public final class ScanAction implements Action {
    public final State alpha;
    public final byte kind;

    public ScanAction(State alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.alpha.getValue();
    }
}
