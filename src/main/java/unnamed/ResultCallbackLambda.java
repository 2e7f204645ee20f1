package unnamed;

/**
 * Callbacks picked by kind. Kind 7 is the measured text's layout callback (SwitchedContentLambda
 * kind 7): the height is measured beforehand, so there is nothing left to do when it is laid out.
 */
public final class ResultCallbackLambda implements Action {
    public final byte kind;

    public ResultCallbackLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
