package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspending block a pointer input modifier runs on its node (the pointer input scope): it
 * awaits pointer events and acts on them. Implementers name the scope WordSnapshotListener or
 * ScopeProvider; each form is a default that leads to the other, an implementer overrides one,
 * and the node (which is both) calls either.
 */
public interface PointerInputEventHandler {
    default Object invoke(WordSnapshotListener scope, Continuation continuation) {
        return invoke((ScopeProvider) scope, continuation);
    }

    default Object invoke(ScopeProvider scope, Continuation continuation) {
        return invoke((WordSnapshotListener) scope, continuation);
    }
}
