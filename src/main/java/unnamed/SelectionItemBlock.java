package unnamed;

import java.util.List;

/**
 * The content lambda of one value that animated content keeps on screen
 * (ComposeScreensKt.SelectionList): it shows the content for that value in the content scope.
 * With no animation frames, the enter and exit of the value show at once.
 */
public final class SelectionItemBlock implements Function2 {
    public final Object item;
    public final TransitionState state;
    public final TransitionPair pair;
    public final ValueConsumer transitionSpec;
    public final TransitionScope scope;
    public final List visible;
    public final ComposableLambda content;

    public SelectionItemBlock(Object item, TransitionState state, TransitionPair pair, ValueConsumer transitionSpec,
            TransitionScope scope, List visible, ComposableLambda content) {
        this.item = item;
        this.state = state;
        this.pair = pair;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.visible = visible;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.content.invoke(this.scope, this.item, composer, 0);
        return Unit.INSTANCE;
    }
}
