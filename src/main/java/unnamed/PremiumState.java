package unnamed;

/**
 * Whether premium is unlocked and where that entitlement comes from; the premium log line prints
 * both. The settings screens read the same two values as active/tier and a/b.
 */
public final class PremiumState {
    public final boolean enabled;
    public final wi2 source;
    public final boolean active;
    public final boolean a;
    public final wi2 tier;
    public final wi2 b;

    public PremiumState(boolean enabled, wi2 source) {
        this.enabled = enabled;
        this.source = source;
        this.active = enabled;
        this.a = enabled;
        this.tier = source;
        this.b = source;
    }
}
