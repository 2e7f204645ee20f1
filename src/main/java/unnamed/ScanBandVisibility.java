package unnamed;

/** Whether the scan band shows: its fade alpha is above 0 (the derived state VisionPhotoStage keeps). */
public final class ScanBandVisibility implements NullaryFunction {
    private final ReadOnlyState alpha;
    public final byte kind;

    public ScanBandVisibility(ReadOnlyState alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return ((Number) this.alpha.getValue()).floatValue() > 0.0F;
    }
}
