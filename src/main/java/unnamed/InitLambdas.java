package unnamed;

/** Initial values for rememberSaveable, by kind: 11 a new BottomSheetModel. Other kinds add beside. */
public final class InitLambdas implements Action {
    public final byte kind;

    public InitLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 11:
                return new BottomSheetModel();
            default:
                throw new IllegalStateException("InitLambdas has no body for kind " + this.kind);
        }
    }
}
