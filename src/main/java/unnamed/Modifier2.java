package unnamed;

/**
 * An ordered chain of modifier elements that decorate a layout node: its size and padding, what
 * is drawn behind and over it, how it answers taps, and data for its parent's policy. Chains are
 * built with then, from IdentityModifier (the empty chain) outward, and combine into
 * ChainedTransform. Modifier, UiModifier, ModifierChain and BaseModifier are this under other
 * names; every modifier class implements ComposeModifier, which is all of them.
 */
public interface Modifier2 {
    /**
     * This chain followed by other. Every modifier class implements ComposeModifier, so both can
     * be combined whatever name they are held under.
     */
    default ComposeModifier then(Modifier2 other) {
        if (other instanceof IdentityModifier || other instanceof EmptyModifier) {
            return (ComposeModifier) this;
        }
        return new ChainedTransform((UiModifier) this, (UiModifier) other);
    }
}
