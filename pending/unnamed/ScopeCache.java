/*
 * A single shared instance holding a ScopeMap of scopes and a mutable count.
 */
package unnamed;

public final class ScopeCache {
    public static final ScopeCache INSTANCE = new ScopeCache();
    public final ScopeMap scopes = new ScopeMap();
    public int count;
}
