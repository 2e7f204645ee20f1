/*
 * An Action whose invoke depends on a fixed state byte. State 2, which the three-argument
 * constructor always picks, builds an ItemProvider from the current values of the two flags and
 * the delegate's integer result. Every other state sets the first flag to false and the second to
 * true, then runs the delegate and returns UnitValue.value.
 */
package unnamed;

public final class StateToggleCoroutine implements Action {
    public final byte state;
    public final Action delegate;
    public final MutableFlag firstFlag;
    public final MutableFlag secondFlag;

    /**
     * Always uses state 2, so an instance made this way only ever builds ItemProvider values.
     */
    public StateToggleCoroutine(MutableFlag firstFlag, MutableFlag secondFlag, Action delegate) {
        this.state = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.delegate = delegate;
    }

    public StateToggleCoroutine(Action delegate, MutableFlag firstFlag, MutableFlag secondFlag, byte state) {
        this.state = state;
        this.delegate = delegate;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public Object invoke() {
        byte state = this.state;
        switch(state) {
            case 0:
            case 1: {
                // The flags change before the delegate runs, so the delegate already sees the new
                // values.
                this.firstFlag.setValue(Boolean.FALSE);
                this.secondFlag.setValue(Boolean.TRUE);
                this.delegate.invoke();
                return UnitValue.value;
            }
            case 2: {
                // In this state the flags must hold an ItemSource and an Invokable, and the
                // delegate must return a Number, or the casts throw.
                ItemSource itemSource = (ItemSource)this.firstFlag.getValue();
                Invokable invokable = (Invokable)this.secondFlag.getValue();
                return new ItemProvider(itemSource, invokable, ((int)(((Number)this.delegate.invoke()).intValue())));
            }
            case 3: {
                this.firstFlag.setValue(Boolean.FALSE);
                this.secondFlag.setValue(Boolean.TRUE);
                this.delegate.invoke();
                return UnitValue.value;
            }
            default: {
                this.firstFlag.setValue(Boolean.FALSE);
                this.secondFlag.setValue(Boolean.TRUE);
                this.delegate.invoke();
                return UnitValue.value;
            }
        }
    }
}
