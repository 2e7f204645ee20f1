package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A holder of static helpers that several parts of the program call under this one name: the
 * modifier step of node emission ({@link NodeUtil#materialize}) and the scope over a built
 * coroutine context. Members for other callers are added beside.
 */
public class ComposedModifier {
    protected ComposedModifier() {
    }

    public static ComposeModifier materialize(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }

    public static ComposeModifier materializeModifier(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }

    public static ComposeModifier I(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }

    /** A scope whose coroutines run in the context (kotlinx's CoroutineScope(context)). */
    public static CoroutineScopeImpl createScope(CoroutineContext context) {
        return CoroutineUtils.createScope(context);
    }
}
