package unnamed;

/**
 * A modifier under every name the screens hold one in (Modifier2, Modifier, UiModifier,
 * ModifierChain, BaseModifier): all modifier classes implement it, so whatever a modifier
 * helper returns fits any of them. fold and any are apply and a one-element test under the
 * names EmptyModifier uses.
 */
public interface ComposeModifier extends Modifier, UiModifier, ModifierChain, BaseModifier, nw1, ElementModifier, z22, TaggedModifier {
    default Object fold(FoldOperation operation, Object initial) {
        return apply(operation, initial);
    }

    default boolean any(ConnectionInfo predicate) {
        return Boolean.TRUE.equals(predicate.accept(this));
    }

    default ComposeModifier then(ComposeModifier other) {
        return then((Modifier2) other);
    }
}
