/*
 * Holds the arguments of one TopicContextPreview call so that the composer can run it again when
 * its scope is invalidated. The composer arrives as the first argument, and the second argument is
 * ignored.
 */
package unnamed;

/**
 * The restart block of a topic's context preview: composes TopicComposables.TopicContextPreview
 * again with the same arguments.
 */
public final class PreviewRestartBlock implements Function2 {
    public final String body;
    public final java.util.List textSpans;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public PreviewRestartBlock(String body, java.util.List textSpans, Modifier2 modifier, int changed, int defaults) {
        this.body = body;
        this.textSpans = textSpans;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 of the changed flags makes the rerun execute rather than skip, as
        // shouldExecute reads changed & 1. The defaults pass through unchanged.
        TopicComposables.TopicContextPreview(this.body, this.textSpans, this.modifier, (UiComposer) composer,
                Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
