package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The cancellation of a coroutine whose composition let go of it (its effect was forgotten or the
 * composition abandoned). The kind is the compiled class's variant number and changes nothing here.
 */
public final class CompositionCancellation extends CancellationException {
    public final byte kind;

    public CompositionCancellation(byte kind) {
        super("The coroutine scope left the composition");
        this.kind = kind;
    }

    /** No stack trace: the cancellation is expected and is not an error. */
    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
