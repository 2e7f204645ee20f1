/*
 * Holds every argument of one HomeFeedScreen call, so that a restart composes the home feed again
 * with the same page group, layout, overview, sync manager, actions and footer.
 */
package unnamed;

/** Restart block of ComposeScreensKt.HomeFeedScreen. */
public final class HomeFeedBlock implements Function2 {
    public final Modifier2 modifier;
    public final PageGroup group;
    public final DyLayout layout;
    public final OverviewState overview;
    public final SyncManager sync;
    public final Action onSettings;
    public final Action onImport;
    public final ValueConsumer onOpen;
    public final ValueConsumer onOpenLink;
    public final Action onMenu;
    public final Action onSort;
    public final ScopeFunction footer;
    /**
     * The flags of the first call; invoke sets bit 0 in them before passing them on.
     */
    public final int changed;
    /**
     * The default mask of the first call, passed on unchanged, so parameters that took their
     * defaults then take them again.
     */
    public final int defaults;

    public HomeFeedBlock(Modifier2 modifier, PageGroup group, DyLayout layout, OverviewState overview,
            SyncManager sync, Action onSettings, Action onImport, ValueConsumer onOpen, ValueConsumer onOpenLink,
            Action onMenu, Action onSort, ScopeFunction footer, int changed, int defaults) {
        this.modifier = modifier;
        this.group = group;
        this.layout = layout;
        this.overview = overview;
        this.sync = sync;
        this.onSettings = onSettings;
        this.onImport = onImport;
        this.onOpen = onOpen;
        this.onOpenLink = onOpenLink;
        this.onMenu = onMenu;
        this.onSort = onSort;
        this.footer = footer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is never read. The flags come from the stored changed value through
        // updateChangedFlags, and the parameter order matches the stored fields one by one.
        ComposeScreensKt.HomeFeedScreen(this.modifier, this.group, this.layout, this.overview, this.sync,
                this.onSettings, this.onImport, this.onOpen, this.onOpenLink, this.onMenu, this.onSort, this.footer,
                (Composer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
