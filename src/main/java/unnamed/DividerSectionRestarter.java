/*
 * Carries every argument of one DividerSection call as fields, so the composition can rerun that
 * call alone when its scope is invalidated; the composer comes from invoke and the second argument
 * is ignored.
 */
package unnamed;

/** Composes DashedDividers.DividerSection again with its arguments when its restart scope is invalidated. */
public final class DividerSectionRestarter implements Function2 {
    private final TextRequest request;
    private final int prayerIndex;
    private final TextLayoutCache drippings;
    private final Action action;
    private final Modifier2 modifier;
    private final boolean compact;
    private final int changed;
    private final int defaults;

    public DividerSectionRestarter(TextRequest request, int prayerIndex, TextLayoutCache drippings, Action action, Modifier2 modifier, boolean compact,
            int changed, int defaults) {
        this.request = request;
        this.prayerIndex = prayerIndex;
        this.drippings = drippings;
        this.action = action;
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved changed flags so the rerun composes instead of skipping, while
        // defaults passes through unchanged so parameters that took their defaults still do.
        DashedDividers.DividerSection(this.request, this.prayerIndex, this.drippings, this.action, this.modifier, this.compact, (Composer) composer,
                Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
