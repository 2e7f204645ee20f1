/*
 * A mutable holder with no logic for one subscription's value, source, scope, pending update, last
 * error and state flags.
 */
package unnamed;

public final class SubscriptionState {
    public Object value;
    public SubscriptionSource source;
    public ScopeRef parentScope;
    public boolean isAttached;
    public boolean isClosed;
    public PendingUpdate pending;
    public ErrorState lastError;
    public boolean isPaused;
}
