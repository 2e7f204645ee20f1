/*
 * A child job whose L always returns false for any throwable passed to it.
 */
package unnamed;

public final class NonCatchingScope extends CompletableChildJob {
    @Override
    public final boolean L(Throwable it) {
        return false;
    }

    public NonCatchingScope(CoroutineJob other) {
        super(other);
    }
}
