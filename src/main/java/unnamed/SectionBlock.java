/*
 * Holds every argument of one ExpandableSection call, so the composer can run that same call again
 * when the section has to recompose. invoke replays the call with exactly these stored values.
 */
package unnamed;

/** Restart block of ComposeScreensKt.ExpandableSection. */
public final class SectionBlock implements Function2 {
    public final TransitionState state;
    public final Modifier2 modifier;
    public final ValueConsumer transitionSpec;
    public final ChipShape alignment;
    public final ValueConsumer contentKey;
    public final ComposableLambda content;
    /**
     * This is the caller's change mask. invoke sets bit 0 and passes the mask through
     * Composer.updateChangedFlags, which marks the replay as forced so the section is not skipped.
     */
    public final int changed;

    public SectionBlock(TransitionState state, Modifier2 modifier, ValueConsumer transitionSpec, ChipShape alignment,
            ValueConsumer contentKey, ComposableLambda content, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeScreensKt.ExpandableSection(this.state, this.modifier, this.transitionSpec, this.alignment,
                this.contentKey, this.content, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
