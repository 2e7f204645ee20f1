package unnamed;

/**
 * A one-argument function run for no value, as an action (ThreeArgLambda case 5, kind 4: Home's add
 * button hands no element to onAdd, which opens the add screen).
 */
public final class FunctionLambda implements Action {
    public final UnaryFunction function;
    public final byte kind;

    public FunctionLambda(UnaryFunction function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.function.i(null);
        return Unit.INSTANCE;
    }
}
