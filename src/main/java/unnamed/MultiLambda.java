package unnamed;

/** Small lambdas picked by kind. Kind 9 builds the keep-warm noise loop of its NoiseType. */
public final class MultiLambda implements Action {
    public final Object target;
    public final byte kind;

    public MultiLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (this.kind) {
            case 9:
                return ((NoiseType) this.target).buildLoop();
            default:
                throw new IllegalStateException("MultiLambda has no body for kind " + this.kind);
        }
    }
}
