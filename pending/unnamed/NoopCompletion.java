/*
 * A completion handler bound to a target that ignores every state and exception it receives.
 */
package unnamed;

public final class NoopCompletion extends CompletionBase implements CompletionHandler {
    public NoopCompletion(CompletionTarget target) {
        super(target);
    }

    @Override
    public void handle(CompletionState state, Throwable ex) {
    }
}
