package unnamed;

/**
 * A block of the program (a compiled suspend lambda invoked with a receiver scope and a
 * continuation) in the form kotlinx.coroutines runs: Kotlin's {@code suspend CoroutineScope.() -> T}.
 * The program's lambdas cast their receiver and continuation to the program's names, so the
 * coroutine's scope and continuation are handed on as the program's ({@link CoroutineScopeImpl},
 * {@link Continuation2#of}).
 */
public final class ProgramBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final kotlin.jvm.functions.Function2 block;

    public ProgramBlock(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object receiver = scope instanceof kotlinx.coroutines.CoroutineScope ? CoroutineScopeImpl.of((kotlinx.coroutines.CoroutineScope) scope) : scope;
        return block.invoke(receiver, Continuation2.of((kotlin.coroutines.Continuation) continuation));
    }
}
