/*
 * A cancellation exception carrying the sink whose flow was aborted; it keeps an empty stack trace
 * instead of capturing frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient FlowSink token;

    public FlowAbortException(FlowSink token) {
        super("Flow was aborted, no more elements needed");
        this.token = token;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
