/*
 * A MessageBuilder that only hands its BuilderState to the parent constructor.
 */
package unnamed;

public final class ScopeDelegate extends MessageBuilder {
    public ScopeDelegate(BuilderState state) {
        super(state);
    }
}
