/*
 * Keeps the arguments of one tab bar call so the composer can rerun it on its own when
 * recomposing; invoke takes the composer and ignores its second argument.
 */
package unnamed;

/**
 * The restart block of the topic screen's tab bar: composes TopicComposables.TopicTabBar again with
 * the same arguments.
 */
public final class TabBarRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final SlotContent leftSlot;
    public final SlotContent rightSlot;
    public final int changed;
    public final int defaults;

    public TabBarRestart(String title, String subtitle, SlotContent leftSlot, SlotContent rightSlot, int changed,
            int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest changed bit forces the rerun to compose rather than skip; defaults
        // passes through unchanged so the same parameters fall back to their defaults.
        TopicComposables.TopicTabBar(this.title, this.subtitle, this.leftSlot, this.rightSlot, (UiComposer) composer,
                Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
