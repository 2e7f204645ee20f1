package unnamed;

/**
 * The study export's From and To rows (ComposeLambdaBlock kind 9): opens the date choice for one
 * end of the custom range by setting the screen's picker state, TRUE for the start (kind 1) and
 * FALSE for the end (kind 2), the flag that EpochDateSetter takes as editable.
 */
public final class DateLambda implements Action {
    public final MutableState state;
    public final byte kind;

    public DateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(this.kind == 1 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
