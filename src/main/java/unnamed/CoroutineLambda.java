package unnamed;

import kotlin.coroutines.Continuation;
import android.view.Choreographer;

/**
 * A compiled suspend lambda; another name for {@link SuspendLambda}, which the program's lambda
 * classes extend. Built with a kind, it is also the program's own small lambda of that name:
 * kind 1 answers the Choreographer of the thread it runs on (DefaultValueFactory runs it on the
 * main dispatcher to get the main thread's one).
 */
public class CoroutineLambda extends SuspendLambda implements Function2 {
    /** The lambda's own job, or -1 for a subclass that supplies its body. */
    public final byte kind;

    public CoroutineLambda(int arity) {
        this(arity, null, (byte) -1);
    }

    public CoroutineLambda(int arity, Object completion) {
        this(arity, completion, (byte) -1);
    }

    public CoroutineLambda(int arity, Object completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        if (kind < 0) {
            return super.create(completion, value);
        }
        return new CoroutineLambda(getArity(), completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((Continuation2) create((Continuation) Continuation2.of((kotlin.coroutines.Continuation) completion), receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 1) {
            return super.invokeSuspend(result);
        }
        ResultKt.throwOnFailure(result);
        return Choreographer.getInstance();
    }
}
