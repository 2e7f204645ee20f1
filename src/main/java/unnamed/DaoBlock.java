package unnamed;

/** The DaoQueryFunction body of the given kind, under the name the sync store builds it by. */
public final class DaoBlock implements Function2 {
    private final kotlin.jvm.functions.Function2 body;

    public DaoBlock(int arity, kotlin.coroutines.Continuation completion, byte kind) {
        this.body = new DaoQueryFunction(arity, (o80) completion, kind);
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        // The store's caller hands in a Kotlin continuation; the body's state machine takes the program's (o80).
        return this.body.invoke(connection, Continuation2.of((kotlin.coroutines.Continuation) continuation));
    }
}
