/*
 * Answers false from handleException for every throwable without inspecting it; the constructor
 * just hands the continuation and context to CoroutineHandlerBase.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ErrorSuppressingHandler extends CoroutineHandlerBase {

    @Override
    public final boolean handleException(Throwable e) {
        return false;
    }

    public ErrorSuppressingHandler(Continuation continuation, CoroutineContext2 context) {
        super(continuation, context);
    }
}
