/*
 * Captures every argument of the screen scaffold. When invoked with a composer, it calls
 * IdentityUtils.screenScaffold again with exactly those stored values, so the scaffold can be run
 * again from this object and a composer alone. The incoming changed value is only cast and
 * null-checked. The flags passed on always come from a fixed constant instead.
 */
package unnamed;

public final class ScreenContent implements Function2 {
    public final SettingsStore scaffoldState;
    public final NavigationController navigator;
    public final AppState appState;
    public final Action topBar;
    public final Action bottomBar;
    public final DrawerModel drawerState;
    public final Action snackbar;
    public final Action fab;
    public final Function2 bodyContent;
    public final Action sheet;
    public final Function3 sheetContent;
    public final StateMachine insets;
    public final Action header;
    public final Action footer;
    public final Action overlay;
    public final Action menu;
    public final UiModifier modifier;
    public final ShapeSpec shape;
    public final ScreenViewModel viewModelState;
    public final EventDispatcher dispatcher;
    public final Action title;
    public final ThemeColors colors;
    public final RegionSettings homeState;
    public final int flags;
    public final Action extra;

    /**
     * The constructor only stores arguments; each field keeps the value in the role that invoke
     * later passes back to screenScaffold in the same sequence.
     */
    public ScreenContent(SettingsStore scaffoldState, NavigationController navigator, AppState appState, Action topBar,
            Action bottomBar, DrawerModel drawerState, Action snackbar, Action fab, Function2 bodyContent, Action sheet,
            Function3 sheetContent, StateMachine insets, Action header, Action footer, Action overlay, Action menu,
            UiModifier modifier, ShapeSpec shape, ScreenViewModel viewModelState, EventDispatcher dispatcher, Action title,
            ThemeColors colors, RegionSettings homeState, int flags, Action extra, int mask) {
        this.scaffoldState = scaffoldState;
        this.navigator = navigator;
        this.appState = appState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.drawerState = drawerState;
        this.snackbar = snackbar;
        this.fab = fab;
        this.bodyContent = bodyContent;
        this.sheet = sheet;
        this.sheetContent = sheetContent;
        this.insets = insets;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
        this.menu = menu;
        this.modifier = modifier;
        this.shape = shape;
        this.viewModelState = viewModelState;
        this.dispatcher = dispatcher;
        this.title = title;
        this.colors = colors;
        this.homeState = homeState;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags come from updateChangedFlags applied to a fixed value, so every
        // invocation passes identical flags whatever changed held.
        int changedFlags = StringUtils.updateChangedFlags(577);
        // This argument order must stay in step with the screenScaffold signature. Many
        // neighbouring parameters share the type Action, so a swapped pair would still compile.
        IdentityUtils.screenScaffold(this.scaffoldState, this.navigator, this.appState, this.topBar, this.bottomBar, this.drawerState,
                this.snackbar, this.fab, this.bodyContent, this.sheet, this.sheetContent, this.insets, this.header, this.footer,
                this.overlay, this.menu, this.modifier, this.shape, this.viewModelState, this.dispatcher, this.title, this.colors,
                this.homeState, this.flags, this.extra, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
