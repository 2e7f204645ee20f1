/*
 * Captures the arguments of one call to ItemCard or SelectionList so that the call can be made
 * again later with a new composer. The constructor used fixes which of the two it is: the first
 * stores a label and no pair transform, and the second stores a TransitionState in target and no
 * label. invoke sets bit 1 on the saved changed flags, passes the result through
 * Composer.updateChangedFlags, and hands the supplied composer on.
 */
package unnamed;

/**
 * Restart block of ComposeScreensKt.ItemCard (made with the target and its label) and of
 * ComposeScreensKt.SelectionList (made with the transition state and its pair transform).
 */
public final class ItemCardBlock implements Function2 {
    public final Object target;
    public final Modifier2 modifier;
    public final ValueConsumer transitionSpec;
    public final ChipShape alignment;
    public final String label;
    public final ValueConsumer contentKey;
    public final ValueConsumer pairTransform;
    public final ComposableLambda content;
    public final int changed;
    /** Whether this restarts SelectionList (target then holds its TransitionState). */
    private final boolean list;

    public ItemCardBlock(Object target, Modifier2 modifier, ValueConsumer transitionSpec, ChipShape alignment,
            String label, ValueConsumer contentKey, ComposableLambda content, int changed) {
        this.target = target;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.label = label;
        this.contentKey = contentKey;
        // ItemCard takes no pair transform, so this form leaves the field null, and invoke's
        // ItemCard branch never reads it.
        this.pairTransform = null;
        this.content = content;
        this.changed = changed;
        this.list = false;
    }

    public ItemCardBlock(TransitionState state, Modifier2 modifier, ValueConsumer transitionSpec, ChipShape alignment,
            ValueConsumer contentKey, ValueConsumer pairTransform, ComposableLambda content, int changed) {
        this.target = state;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        // SelectionList takes no label, so the null stored here is never passed on.
        this.label = null;
        this.contentKey = contentKey;
        this.pairTransform = pairTransform;
        this.content = content;
        this.changed = changed;
        this.list = true;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = Composer.updateChangedFlags(this.changed | 1);
        // The branch follows the flag set by the constructor, and target is cast back to
        // TransitionState only on this branch, where the second constructor stored that type.
        if (this.list) {
            ComposeScreensKt.SelectionList((TransitionState) this.target, this.modifier, this.transitionSpec,
                    this.alignment, this.contentKey, this.pairTransform, this.content, (Composer) composer, flags);
        } else {
            ComposeScreensKt.ItemCard(this.target, this.modifier, this.transitionSpec, this.alignment, this.label,
                    this.contentKey, this.content, (Composer) composer, flags);
        }
        // Returns Unit because the Function2 this implements must give back a value.
        return Unit.INSTANCE;
    }
}
