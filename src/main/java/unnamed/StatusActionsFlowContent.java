package unnamed;

/** Composable bodies of one argument by kind; kind 2 is a flow row's content that composes the lambda it holds (a status card's actions). */
public final class StatusActionsFlowContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Object value;
    public final byte kind;

    public StatusActionsFlowContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind != 2) {
            throw new IllegalStateException("StatusActionsFlowContent has no kind " + this.kind);
        }
        ((ComposableLambdaBase) this.value).f(composer, 6);
        return Unit.INSTANCE;
    }
}
