package unnamed;

import java.net.HttpURLConnection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Small bodies that the program builds by kind: launched as a suspend lambda (target,
 * continuation, kind), whose invoke(scope, continuation) runs the body, or called as an action of
 * two values (first, second, kind). Each helper adds its kinds as cases.
 *
 * <p>Kind 18 watches a long poll (HttpRequestTask): it waits until its job is cancelled, which
 * happens when the call ends or the caller gives up, and then closes the connection, so that a
 * read still waiting on the server ends at once.
 */
public final class ForwardAction implements kotlin.jvm.functions.Function2<Object, Object, Object>, Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ForwardAction(Object first, Continuation completion, byte kind) {
        this(first, (Object) null, kind);
    }

    public ForwardAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * The add-word screen's kinds, run as actions. Kind 1: once the keyboard is out of the way
     * (first, the screen's KeyboardTask), the source picker (second, its shown state) opens. Kind
     * 2: the text field gives up focus (first) and the photo picker (second, its launcher)
     * starts. Kind 3: the word is saved (SaveJob) and its new context id handed to second.
     */
    @Override
    public Object run() {
        switch (this.kind) {
            case 1:
                ((ValueConsumer) this.first).accept(new ToggleAction((MutableValue) this.second, (byte) 7));
                return Unit.INSTANCE;
            case 2:
                if (this.first != null) {
                    ((FocusController) this.first).clearFocus();
                }
                ((ActivityLauncher) this.second).launch(null);
                return Unit.INSTANCE;
            case 3:
                SaveJob.start((AddWordViewModel) this.first, (ValueConsumer) this.second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ForwardAction has no action for kind " + this.kind);
        }
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 18: {
                HttpURLConnection connection = (HttpURLConnection) this.first;
                Continuation outer = (Continuation) completion;
                // awaitCancellation only ever ends by the job's cancellation; the connection is
                // closed before that outcome goes on to the launched coroutine.
                return kotlinx.coroutines.DelayKt.awaitCancellation(new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return outer.getContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                        connection.disconnect();
                        outer.resumeWith(result);
                    }
                });
            }
            default:
                throw new IllegalStateException("ForwardAction has no body for kind " + this.kind);
        }
    }
}
