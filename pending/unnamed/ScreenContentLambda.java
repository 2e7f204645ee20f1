/*
 * Supplies the content body for every navigation destination through one Invokable, and the kind
 * byte given at construction picks the screen. Each call receives a route object, the composer and
 * an int of change flags. It checks the route for null, then either skips the group or builds the
 * screen's inputs from the shared host container and the navigator. Callbacks and derived values
 * are cached in the composer's remembered slots and rebuilt only when the instance they wrap
 * changes, so screens get the same objects across recompositions. Destinations backed by a view
 * model need the current store owner first and build the model through a factory.
 */
package unnamed;

import app.ciji.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One instance serves one destination kind, and every branch captures the same host and scope. The
 * three Object parameters of invoke must have the runtime types the chosen branch casts them to,
 * or a ClassCastException is thrown before anything is composed.
 */
public final class ScreenContentLambda implements Invokable {
    /**
     * Chooses the branch in invoke. Values 0 through 13 each select one destination, and any other
     * value, negative ones included, falls to the default pack detail branch. The field is final
     * and set once, so an instance always renders the same destination.
     */
    public final byte kind;
    /**
     * Container that every branch reads repositories, stores and configuration from. The font
     * licence, status detail and pack detail branches also use it as a cache key, so a different
     * container instance rebuilds the callbacks made from it.
     */
    public final AppContainer host;
    /**
     * Navigator wrapped by every Nav* action and callback. Each cached wrapper is rebuilt when
     * composer.changedInstance reports a different navigator instance than on the last pass.
     */
    public final ScreenNavigator scope;

    /**
     * Stores the three values unchanged. No argument is checked here, so a null host only surfaces
     * when a branch calls into it.
     */
    public ScreenContentLambda(AppContainer host, ScreenNavigator scope, byte kind) {
        this.kind = kind;
        this.host = host;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object routeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Value OR-ed into changed by the item detail and pack detail branches when the route
        // differs from the last pass. An unchanged route adds 2 instead.
        int changedBit = 4;
        // Stays null except in branches that assign UnitValue.INSTANCE just before returning, so
        // the early returns taken when no store owner exists hand back null.
        UnitValue result = null;
        // Never reassigned, so the expression cond ? true : alwaysFalse used by several branches
        // evaluates to cond itself.
        boolean alwaysFalse = false;
        // Each kind renders the content of one navigation destination.
        switch (kind) {
            // Font licence destination. It caches a member reference to the container's
            // readingFontLicence and one navigator action, then hands both, with the keyed store,
            // to fontLicenceScreen.
            case 0:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    FontLicenceRoute route = (FontLicenceRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    // Sentinel the composer returns for a slot where nothing has been stored yet.
                    // Every remember step below compares against it to detect the first pass.
                    SharedCompanion empty = ComposerConstants.EMPTY;
                    // Calling getClass() on a null route throws NullPointerException, which stops
                    // the call before anything is composed. The route value itself is not used
                    // further in this branch.
                    route.getClass();
                    // The second argument is true unless the 0x10 and 0x01 bits of changed are
                    // exactly 0x10 set and 0x01 clear. For changed = 16 it is false; for 0 or 17
                    // it is true. The body runs only when shouldExecute returns true, and
                    // otherwise the else branch skips the group.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        KeyedStore keyedStore = container.keyedStore();
                        // Identity comparison of the container against the previous pass. A
                        // different container object forces a fresh member reference, so the
                        // lookup never points at an old container.
                        boolean containerChanged = composer.changedInstance(container);
                        // Each rememberedValue call reads the next remembered slot, which is why
                        // successive calls in the larger branches return different objects. The
                        // order of these remember steps must stay the same on every pass, or
                        // values land in the wrong slots.
                        Object cachedLicence = composer.rememberedValue();
                        if (containerChanged || cachedLicence == empty) {
                            // Reference to container.readingFontLicence, taking a String and
                            // returning a String. It is written into the slot before use, so the
                            // next pass finds it there.
                            MemberReference reference = new MemberReference(1, container, AppContainer.class, "readingFontLicence", "readingFontLicence(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 14);
                            composer.updateRememberedValue(reference);
                            cachedLicence = reference;
                        }
                        // The double cast goes through FunctionRef to UnaryCallback. A slot
                        // holding some other type throws ClassCastException here, which is what
                        // happens if the remember order above changes.
                        UnaryCallback licenceLookup = (UnaryCallback) (FunctionRef) cachedLicence;
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object cachedAction = composer.rememberedValue();
                        if (navigatorChanged || cachedAction == empty) {
                            // Rebuilt whenever the navigator instance changes, so the action never
                            // keeps an old navigator.
                            cachedAction = new NavActions(navigator, (byte) 28);
                            composer.updateRememberedValue(cachedAction);
                        }
                        // keyedStore is fetched from the container on each executed pass. Only the
                        // lookup and the action come from remembered slots.
                        ScreenComposables.fontLicenceScreen(keyedStore, licenceLookup, (Action) cachedAction, null, composer, 8);
                    }
                    else {
                        // Reached when shouldExecute returns false. Nothing is read from the
                        // container and no slot is touched, so the previous output stays in place.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Home destination, the largest branch. It builds a HomeViewModel, derives a label and
            // an owner from the selection, caches nine callbacks and renders homeScreen. It then
            // shows an entry dialog only while a remembered state holds a value.
            case 1:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    HomeRoute route = (HomeRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    SharedCompanion empty = ComposerConstants.EMPTY;
                    route.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The repository is read through getValue() on its holder, while
                        // userSettings is passed as is. The getClass call below stops a null
                        // repository before the factory is built.
                        HomeRepository homeRepository = (HomeRepository) container.homeRepository.getValue();
                        UserSettings userSettings = container.userSettings;
                        homeRepository.getClass();
                        // The factory is built on every executed pass. ComposeSupport.viewModel
                        // receives it together with the owner and the owner's default extras to
                        // obtain the HomeViewModel.
                        HomeViewModelFactory factory = new HomeViewModelFactory(homeRepository, userSettings, (byte) 1);
                        // Current store owner taken from the composition. It must be present
                        // before any view model can be obtained.
                        EditorStateHolder owner = OwnerLocals.current(composer);
                        // With no owner the branch stops: Checks.fail gets the message and the
                        // method returns result, which is still null. None of the slots below are
                        // read or written on that pass.
                        if (owner == null) {
                            Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return result;
                        }
                        // Default creation extras derived from the same owner and passed alongside
                        // it.
                        DefaultSession extras = StateUtils.defaultExtras(owner);
                        HomeViewModel viewModel = (HomeViewModel) ComposeSupport.viewModel(KotlinClasses.of(HomeViewModel.class), owner, null, factory, extras, composer);
                        // Collects the container's selection flow as composition state. Its
                        // current value is a List, which drives both the label and the initial
                        // owner value.
                        ObservedState selection = ComposeSupport.collect(container.selectionFlow, composer);
                        // composer.changed records the list and reports whether it differs from
                        // the one seen on the previous pass. selectedLabel is recomputed only
                        // then, or on the first pass.
                        boolean selectionChanged = composer.changed((List) selection.getValue());
                        Object cachedLabel = composer.rememberedValue();
                        if (selectionChanged || cachedLabel == empty) {
                            cachedLabel = container.selectedLabel();
                            composer.updateRememberedValue(cachedLabel);
                        }
                        String label = (String) cachedLabel;
                        // Owner values come from the current source's update stream. Until that
                        // stream emits, the state starts from the value initialFrom builds out of
                        // the current selection. The getClass call on Owner.COMPANION is only a
                        // null guard.
                        ValueStream updates = container.currentSource.updates;
                        SharedCompanion ownerCompanion = Owner.COMPANION;
                        List selectedItems = (List) selection.getValue();
                        ownerCompanion.getClass();
                        ObservedState ownerState = ComposeSupport.collectWithInitial(updates, SharedCompanion.initialFrom(selectedItems), composer, 0, 2);
                        Object cachedDialog = composer.rememberedValue();
                        // This slot is checked for EMPTY only, with no key, so a single mutable
                        // state created with null survives every recomposition of this
                        // destination.
                        if (cachedDialog == empty) {
                            cachedDialog = StateUtils.mutableState(null);
                            composer.updateRememberedValue(cachedDialog);
                        }
                        MutableFlag dialogState = (MutableFlag) cachedDialog;
                        // textStyleConfig is read through its holder. The other inputs are taken
                        // directly or through container methods on every executed pass, not
                        // cached.
                        TextStyleConfig textStyleConfig = (TextStyleConfig) container.textStyleConfig.getValue();
                        ContentConfig contentConfig = container.contentConfig;
                        StateMachine stateMachine = container.stateMachine();
                        PackCatalog packCatalog = container.packCatalog;
                        DataSource dataSource = container.dataSource();
                        // Read from the collected state on each pass, so homeScreen always gets
                        // the latest owner value.
                        Owner currentOwner = (Owner) ownerState.getValue();
                        // This and each following wrapper is keyed on the navigator instance alone
                        // and built with its own tag byte. A navigator change rebuilds all of them
                        // on the same pass.
                        boolean firstActionStale = composer.changedInstance(navigator);
                        Object cachedFirstAction = composer.rememberedValue();
                        if (firstActionStale || cachedFirstAction == empty) {
                            cachedFirstAction = new NavActions(navigator, (byte) 19);
                            composer.updateRememberedValue(cachedFirstAction);
                        }
                        Action firstAction = (Action) cachedFirstAction;
                        boolean secondActionStale = composer.changedInstance(navigator);
                        Object cachedSecondAction = composer.rememberedValue();
                        if (secondActionStale || cachedSecondAction == empty) {
                            cachedSecondAction = new NavActions(navigator, (byte) 20);
                            composer.updateRememberedValue(cachedSecondAction);
                        }
                        Action secondAction = (Action) cachedSecondAction;
                        boolean firstCallbackStale = composer.changedInstance(navigator);
                        Object cachedFirstCallback = composer.rememberedValue();
                        if (firstCallbackStale || cachedFirstCallback == empty) {
                            cachedFirstCallback = new NavCallbacks(navigator, (byte) 4);
                            composer.updateRememberedValue(cachedFirstCallback);
                        }
                        UnaryCallback firstCallback = (UnaryCallback) cachedFirstCallback;
                        boolean thirdActionStale = composer.changedInstance(navigator);
                        Object cachedThirdAction = composer.rememberedValue();
                        if (thirdActionStale || cachedThirdAction == empty) {
                            cachedThirdAction = new NavActions(navigator, (byte) 21);
                            composer.updateRememberedValue(cachedThirdAction);
                        }
                        Action thirdAction = (Action) cachedThirdAction;
                        boolean secondCallbackStale = composer.changedInstance(navigator);
                        Object cachedSecondCallback = composer.rememberedValue();
                        if (secondCallbackStale || cachedSecondCallback == empty) {
                            cachedSecondCallback = new NavCallbacks(navigator, (byte) 5);
                            composer.updateRememberedValue(cachedSecondCallback);
                        }
                        UnaryCallback secondCallback = (UnaryCallback) cachedSecondCallback;
                        Object cachedDialogOpener = composer.rememberedValue();
                        // Built once around dialogState with no key, because the remembered state
                        // object never changes. homeScreen receives it in the dialogOpener
                        // position.
                        if (cachedDialogOpener == empty) {
                            cachedDialogOpener = new StateSetters(dialogState, (byte) 3);
                            composer.updateRememberedValue(cachedDialogOpener);
                        }
                        UnaryCallback dialogOpener = (UnaryCallback) cachedDialogOpener;
                        boolean fourthActionStale = composer.changedInstance(navigator);
                        Object cachedFourthAction = composer.rememberedValue();
                        if (fourthActionStale || cachedFourthAction == empty) {
                            cachedFourthAction = new NavActions(navigator, (byte) 22);
                            composer.updateRememberedValue(cachedFourthAction);
                        }
                        Action fourthAction = (Action) cachedFourthAction;
                        boolean fifthActionStale = composer.changedInstance(navigator);
                        Object cachedFifthAction = composer.rememberedValue();
                        if (fifthActionStale || cachedFifthAction == empty) {
                            cachedFifthAction = new NavActions(navigator, (byte) 23);
                            composer.updateRememberedValue(cachedFifthAction);
                        }
                        Action fifthAction = (Action) cachedFifthAction;
                        boolean binaryCallbackStale = composer.changedInstance(navigator);
                        Object cachedBinaryCallback = composer.rememberedValue();
                        if (binaryCallbackStale || cachedBinaryCallback == empty) {
                            cachedBinaryCallback = new NavBinaryCallbacks(navigator, (byte) 2);
                            composer.updateRememberedValue(cachedBinaryCallback);
                        }
                        BinaryCallback binaryCallback = (BinaryCallback) cachedBinaryCallback;
                        Set entries = StateMachine.ENTRIES;
                        PackDescriptor descriptor = PackCatalog.DEFAULT;
                        // The arguments are positional, and several share a type. Swapping two
                        // Action values still compiles but hands the screen a wrapper with a
                        // different tag. The trailing integers are passed through as given.
                        SharedUiHelpers.homeScreen(null, viewModel, textStyleConfig, contentConfig, stateMachine, packCatalog, dataSource, label, currentOwner, firstAction, secondAction, firstCallback, thirdAction, secondCallback, dialogOpener, fourthAction, fifthAction, binaryCallback, composer, 2392640, 24576, 1);
                        // Read after homeScreen, so a value set while it ran shows up on this
                        // pass. A null value means no dialog.
                        String pendingEntry = (String) dialogState.getValue();
                        if (pendingEntry == null) {
                            // The two paths open replace groups with different keys. This lets the
                            // composer tell which path ran last time and swap the contents when
                            // the state moves between null and a value. Both paths close with
                            // endGroup.
                            composer.startReplaceGroup(-130579863);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startReplaceGroup(-130579862);
                            AppDatabase database = container.database();
                            EntryStore entryStore = container.entryStore();
                            EntryOptions entryOptions = (EntryOptions) container.entryOptions.getValue();
                            Object cachedReset = composer.rememberedValue();
                            // Remembered only inside the non-null group, so this slot exists only
                            // while the dialog is shown. Like the opener, it wraps dialogState and
                            // is built once.
                            if (cachedReset == empty) {
                                cachedReset = new StateResetters(dialogState, (byte) 8);
                                composer.updateRememberedValue(cachedReset);
                            }
                            Action resetAction = (Action) cachedReset;
                            ArrayList defaults = EntryOptions.DEFAULTS;
                            // The dialog opens on pendingEntry, the non-null value held in
                            // dialogState. The database, entry store and options are fetched from
                            // the container on each pass that shows it.
                            EntryDialogs.entryDialog(pendingEntry, database, entryStore, entryOptions, resetAction, null, null, composer, 25152, 96);
                            composer.endGroup(false);
                        }
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    // Reached after the body completes or is skipped, so the no-owner return above
                    // is the only null result of this branch.
                    result = UnitValue.INSTANCE;
                    return result;
                }
            // Item detail destination. This branch and the default one compute their own change
            // flag for the route, because they read the route's key, title and subtitle.
            case 2:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    ItemDetailRoute route = (ItemDetailRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    route.getClass();
                    // Runs when the caller set neither bit 2 nor bit 4. The route is then compared
                    // by equality through changed when bit 8 is clear, or by identity through
                    // changedInstance when it is set. An unchanged route adds 2 and a changed one
                    // adds changedBit, 4. Example: changed = 16 with an equal route becomes 18.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? !composer.changed(route) : !composer.changedInstance(route)) ? 2 : changedBit;
                    }
                    // Mask 0x13 now also covers bit 2. 18 & 0x13 = 18 gives false, while 20 for a
                    // changed route gives 16 and so true. A new route therefore forces the screen
                    // to run even when nothing else changed.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The fields are read straight from the route, not cached, so each
                        // executed pass reflects the current route.
                        String key = route.key;
                        String title = route.title;
                        String subtitle = route.subtitle;
                        PackCatalog packCatalog = container.packCatalog;
                        DataSource dataSource = container.dataSource();
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object cachedAction = composer.rememberedValue();
                        if (navigatorChanged || cachedAction == ComposerConstants.EMPTY) {
                            // Keyed on the navigator only, since the route is not captured by this
                            // action.
                            cachedAction = new NavActions(navigator, (byte) 0);
                            composer.updateRememberedValue(cachedAction);
                        }
                        Action action = (Action) cachedAction;
                        PackDescriptor descriptor = PackCatalog.DEFAULT;
                        DetailScreens.itemDetailScreen(key, title, subtitle, packCatalog, dataSource, action, null, composer, 36864);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Daily session destination. Its setup matches case 5 except for FocusMode.Daily, the
            // tag bytes and the second navigation action it passes.
            case 3:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    DailyRoute route = (DailyRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    SharedCompanion empty = ComposerConstants.EMPTY;
                    route.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        Catalog catalog = (Catalog) container.catalog.getValue();
                        AppDatabase database = container.database();
                        ImportSource importSource = (ImportSource) container.importSource.getValue();
                        CurrentValueSource currentSource = container.currentSource;
                        // Member reference to the source's suspending function current. It is
                        // cached per source instance, so a replaced CurrentValueSource yields a
                        // new lookup.
                        boolean sourceChanged = composer.changedInstance(currentSource);
                        Object cachedCurrent = composer.rememberedValue();
                        if (sourceChanged || cachedCurrent == empty) {
                            MemberReference reference = new MemberReference(1, currentSource, CurrentValueSource.class, "current", "current(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 18);
                            composer.updateRememberedValue(reference);
                            cachedCurrent = reference;
                        }
                        UnaryCallback currentLookup = (UnaryCallback) (FunctionRef) cachedCurrent;
                        FocusMode mode = FocusMode.Daily;
                        // Null guards: catalog, database and the lookup throw NullPointerException
                        // here rather than inside the factory. importSource is not checked.
                        catalog.getClass();
                        database.getClass();
                        currentLookup.getClass();
                        // The mode is the only factory input that differs from the focus
                        // destination. Both build a DraftState through the same factory class.
                        SessionViewModelFactory factory = new SessionViewModelFactory(catalog, database, importSource, currentLookup, mode);
                        EditorStateHolder owner = OwnerLocals.current(composer);
                        if (owner == null) {
                            Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return result;
                        }
                        DefaultSession extras = StateUtils.defaultExtras(owner);
                        DraftState viewModel = (DraftState) ComposeSupport.viewModel(KotlinClasses.of(DraftState.class), owner, null, factory, extras, composer);
                        boolean firstActionStale = composer.changedInstance(navigator);
                        Object cachedFirstAction = composer.rememberedValue();
                        if (firstActionStale || cachedFirstAction == empty) {
                            cachedFirstAction = new NavActions(navigator, (byte) 13);
                            composer.updateRememberedValue(cachedFirstAction);
                        }
                        Action firstAction = (Action) cachedFirstAction;
                        boolean secondActionStale = composer.changedInstance(navigator);
                        Object cachedSecondAction = composer.rememberedValue();
                        if (secondActionStale || cachedSecondAction == empty) {
                            cachedSecondAction = new NavActions(navigator, (byte) 14);
                            composer.updateRememberedValue(cachedSecondAction);
                        }
                        // Both cached actions are passed here, whereas the focus branch passes
                        // null in place of the second one.
                        SessionScreens.sessionScreen(viewModel, firstAction, (Action) cachedSecondAction, composer, 8, 0);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
            // Catalog destination. It builds a CatalogViewModel from a factory over the catalog
            // and passes two extra-action wrappers around the navigator.
            case 4:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    CatalogRoute route = (CatalogRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    SharedCompanion empty = ComposerConstants.EMPTY;
                    route.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Catalog catalog = (Catalog) container.catalog.getValue();
                        catalog.getClass();
                        // The same factory class is built here over the catalog with tag 0, and in
                        // the region branch over the region repository with tag 1.
                        RepositoryViewModelFactory factory = new RepositoryViewModelFactory(catalog, (byte) 0);
                        EditorStateHolder owner = OwnerLocals.current(composer);
                        if (owner == null) {
                            Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return result;
                        }
                        DefaultSession extras = StateUtils.defaultExtras(owner);
                        // Obtained through the owner and extras exactly as in the other view-model
                        // branches. The early return above guarantees owner is non-null here.
                        CatalogViewModel viewModel = (CatalogViewModel) ComposeSupport.viewModel(KotlinClasses.of(CatalogViewModel.class), owner, null, factory, extras, composer);
                        boolean firstActionStale = composer.changedInstance(navigator);
                        Object cachedFirstAction = composer.rememberedValue();
                        if (firstActionStale || cachedFirstAction == empty) {
                            cachedFirstAction = new NavExtraActions(navigator, (byte) 0);
                            composer.updateRememberedValue(cachedFirstAction);
                        }
                        Action firstAction = (Action) cachedFirstAction;
                        boolean secondActionStale = composer.changedInstance(navigator);
                        Object cachedSecondAction = composer.rememberedValue();
                        if (secondActionStale || cachedSecondAction == empty) {
                            cachedSecondAction = new NavExtraActions(navigator, (byte) 1);
                            composer.updateRememberedValue(cachedSecondAction);
                        }
                        CatalogScreens.catalogScreen(viewModel, firstAction, (Action) cachedSecondAction, composer, 8);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
            // Focus session destination. It uses the same factory inputs as the daily branch but
            // FocusMode.Focus, and it passes only one navigation action.
            case 5:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    FocusRoute route = (FocusRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    SharedCompanion empty = ComposerConstants.EMPTY;
                    route.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        Catalog catalog = (Catalog) container.catalog.getValue();
                        AppDatabase database = container.database();
                        ImportSource importSource = (ImportSource) container.importSource.getValue();
                        CurrentValueSource currentSource = container.currentSource;
                        boolean sourceChanged = composer.changedInstance(currentSource);
                        Object cachedCurrent = composer.rememberedValue();
                        // Cached per CurrentValueSource instance, like the daily branch's lookup,
                        // but built with a separate tag byte.
                        if (sourceChanged || cachedCurrent == empty) {
                            MemberReference reference = new MemberReference(1, currentSource, CurrentValueSource.class, "current", "current(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 19);
                            composer.updateRememberedValue(reference);
                            cachedCurrent = reference;
                        }
                        UnaryCallback currentLookup = (UnaryCallback) (FunctionRef) cachedCurrent;
                        FocusMode mode = FocusMode.Focus;
                        // The same null guards as the daily branch, run before the factory is
                        // built.
                        catalog.getClass();
                        database.getClass();
                        currentLookup.getClass();
                        SessionViewModelFactory factory = new SessionViewModelFactory(catalog, database, importSource, currentLookup, mode);
                        EditorStateHolder owner = OwnerLocals.current(composer);
                        if (owner == null) {
                            Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return result;
                        }
                        DefaultSession extras = StateUtils.defaultExtras(owner);
                        DraftState viewModel = (DraftState) ComposeSupport.viewModel(KotlinClasses.of(DraftState.class), owner, null, factory, extras, composer);
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object cachedAction = composer.rememberedValue();
                        if (navigatorChanged || cachedAction == empty) {
                            cachedAction = new NavActions(navigator, (byte) 29);
                            composer.updateRememberedValue(cachedAction);
                        }
                        // Only one action is supplied, and null stands in the second action
                        // position.
                        SessionScreens.sessionScreen(viewModel, (Action) cachedAction, null, composer, 8, 4);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
            // Records destination. The factory takes the database, the records repository and the
            // current source's update stream rather than the source itself.
            case 6:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    RecordsRoute route = (RecordsRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    SharedCompanion empty = ComposerConstants.EMPTY;
                    route.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        AppDatabase database = container.database();
                        RecordsRepository recordsRepository = (RecordsRepository) container.recordsRepository.getValue();
                        ValueStream updates = container.currentSource.updates;
                        // Only the database is null-checked before the factory. The records
                        // repository and the update stream go in as they are.
                        database.getClass();
                        RecordsViewModelFactory factory = new RecordsViewModelFactory(database, recordsRepository, updates);
                        EditorStateHolder owner = OwnerLocals.current(composer);
                        if (owner == null) {
                            Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return result;
                        }
                        DefaultSession extras = StateUtils.defaultExtras(owner);
                        RecordsViewModel viewModel = (RecordsViewModel) ComposeSupport.viewModel(KotlinClasses.of(RecordsViewModel.class), owner, null, factory, extras, composer);
                        boolean actionStale = composer.changedInstance(navigator);
                        Object cachedAction = composer.rememberedValue();
                        if (actionStale || cachedAction == empty) {
                            cachedAction = new NavActions(navigator, (byte) 11);
                            composer.updateRememberedValue(cachedAction);
                        }
                        Action action = (Action) cachedAction;
                        // Built with NavBinaryCallbacks rather than NavActions, and the screen
                        // takes it as a BinaryCallback, the two-argument form.
                        boolean callbackStale = composer.changedInstance(navigator);
                        Object cachedCallback = composer.rememberedValue();
                        if (callbackStale || cachedCallback == empty) {
                            cachedCallback = new NavBinaryCallbacks(navigator, (byte) 0);
                            composer.updateRememberedValue(cachedCallback);
                        }
                        ScreenComposables.recordsScreen(viewModel, action, (BinaryCallback) cachedCallback, null, composer, 8);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
            // Preferences destination, which uses no view model. The keyed store and the schema
            // come straight from the container, together with two cached extra actions.
            case 7:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    PreferencesRoute route = (PreferencesRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    SharedCompanion empty = ComposerConstants.EMPTY;
                    route.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        KeyedStore keyedStore = container.keyedStore();
                        PreferenceSchema preferenceSchema = container.preferenceSchema;
                        // Both extra actions are keyed on the navigator alone and differ only in
                        // their tag byte.
                        boolean firstActionStale = composer.changedInstance(navigator);
                        Object cachedFirstAction = composer.rememberedValue();
                        if (firstActionStale || cachedFirstAction == empty) {
                            cachedFirstAction = new NavExtraActions(navigator, (byte) 4);
                            composer.updateRememberedValue(cachedFirstAction);
                        }
                        Action firstAction = (Action) cachedFirstAction;
                        boolean secondActionStale = composer.changedInstance(navigator);
                        Object cachedSecondAction = composer.rememberedValue();
                        if (secondActionStale || cachedSecondAction == empty) {
                            cachedSecondAction = new NavExtraActions(navigator, (byte) 5);
                            composer.updateRememberedValue(cachedSecondAction);
                        }
                        Action secondAction = (Action) cachedSecondAction;
                        List entries = PreferenceSchema.ENTRIES;
                        ScreenComposables.preferencesScreen(keyedStore, preferenceSchema, firstAction, secondAction, null, composer, 72);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Status destination. The state machine and status tracker are fetched from the
            // container on each executed pass, and only the back action is cached.
            case 8:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    StatusRoute route = (StatusRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    route.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        StateMachine stateMachine = container.stateMachine();
                        StatusTracker statusTracker = container.statusTracker();
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object cachedAction = composer.rememberedValue();
                        if (navigatorChanged || cachedAction == ComposerConstants.EMPTY) {
                            cachedAction = new NavActions(navigator, (byte) 17);
                            composer.updateRememberedValue(cachedAction);
                        }
                        Action action = (Action) cachedAction;
                        Set entries = StateMachine.ENTRIES;
                        ComposeUiHelpers.statusScreen(stateMachine, statusTracker, action, null, composer, 8);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Status detail destination. It collects the enabled flag, keeps one task scope for
            // the life of this destination, and wraps that scope with the container in a single
            // callback.
            case 9:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    StatusDetailRoute route = (StatusDetailRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    route.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        // Collected with Boolean.TRUE as its initial value, so the screen receives
                        // true before the flow's first emission.
                        ObservedState enabledState = ComposeSupport.collectWithInitial(container.userSettings.enabledFlow, Boolean.TRUE, composer, 48, 2);
                        Object cachedScope = composer.rememberedValue();
                        SharedCompanion empty = ComposerConstants.EMPTY;
                        // Checked for EMPTY only, so rememberScope runs once and the same
                        // TaskScope is reused on every later pass.
                        if (cachedScope == empty) {
                            cachedScope = PackScreens.rememberScope(composer);
                            composer.updateRememberedValue(cachedScope);
                        }
                        TaskScope taskScope = (TaskScope) cachedScope;
                        StateMachine stateMachine = container.stateMachine();
                        StatusTracker statusTracker = container.statusTracker();
                        boolean enabled = (Boolean) enabledState.getValue();
                        // The non-short-circuit | runs both changedInstance calls on every pass,
                        // so the composer sees the same sequence of checks whether or not the
                        // scope changed. A change in either value rebuilds the callback.
                        boolean callbackStale = composer.changedInstance(taskScope) | composer.changedInstance(container);
                        Object cachedCallback = composer.rememberedValue();
                        if (callbackStale || cachedCallback == empty) {
                            cachedCallback = new ContainerCallbacks(taskScope, container, (byte) 6);
                            composer.updateRememberedValue(cachedCallback);
                        }
                        UnaryCallback callback = (UnaryCallback) cachedCallback;
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object cachedAction = composer.rememberedValue();
                        if (navigatorChanged || cachedAction == empty) {
                            cachedAction = new NavActions(navigator, (byte) 25);
                            composer.updateRememberedValue(cachedAction);
                        }
                        Action action = (Action) cachedAction;
                        Set entries = StateMachine.ENTRIES;
                        ScreenComposables.statusDetailScreen(stateMachine, statusTracker, enabled, callback, action, null, composer, 8);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Region destination. A RegionSettings view model is built through the shared
            // repository factory with tag 1 and given one cached back action.
            case 10:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    RegionRoute route = (RegionRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    route.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        RegionRepository regionRepository = (RegionRepository) container.regionRepository.getValue();
                        // Null guard on the repository read from its holder, run before it reaches
                        // the factory.
                        regionRepository.getClass();
                        RepositoryViewModelFactory factory = new RepositoryViewModelFactory(regionRepository, (byte) 1);
                        EditorStateHolder owner = OwnerLocals.current(composer);
                        if (owner == null) {
                            Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return result;
                        }
                        DefaultSession extras = StateUtils.defaultExtras(owner);
                        RegionSettings viewModel = (RegionSettings) ComposeSupport.viewModel(KotlinClasses.of(RegionSettings.class), owner, null, factory, extras, composer);
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object cachedAction = composer.rememberedValue();
                        if (navigatorChanged || cachedAction == ComposerConstants.EMPTY) {
                            cachedAction = new NavActions(navigator, (byte) 15);
                            composer.updateRememberedValue(cachedAction);
                        }
                        SharedUiHelpers.regionScreen(viewModel, (Action) cachedAction, composer, 8);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
            // Options destination, which uses no view model. The options repository is read from
            // its holder and passed without a null check, together with one extra action.
            case 11:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    OptionsRoute route = (OptionsRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    route.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        OptionsRepository optionsRepository = (OptionsRepository) container.optionsRepository.getValue();
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object cachedAction = composer.rememberedValue();
                        if (navigatorChanged || cachedAction == ComposerConstants.EMPTY) {
                            cachedAction = new NavExtraActions(navigator, (byte) 2);
                            composer.updateRememberedValue(cachedAction);
                        }
                        ScreenComposables.optionsScreen(optionsRepository, (Action) cachedAction, composer, 0);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Import destination. The import repository comes from its holder, and the screen
            // receives one cached navigator action.
            case 12:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    ImportRoute route = (ImportRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    route.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ImportRepository importRepository = (ImportRepository) container.importRepository.getValue();
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object cachedAction = composer.rememberedValue();
                        if (navigatorChanged || cachedAction == ComposerConstants.EMPTY) {
                            cachedAction = new NavActions(navigator, (byte) 16);
                            composer.updateRememberedValue(cachedAction);
                        }
                        DetailScreens.importScreen(importRepository, (Action) cachedAction, null, composer, 8);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Pack catalog destination. The selection flow is collected inline only to key the
            // cached label. The screen then gets the catalog, the data source, the label and four
            // navigator wrappers.
            case 13:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    PackCatalogRoute route = (PackCatalogRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    SharedCompanion empty = ComposerConstants.EMPTY;
                    route.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        // The collected state is used once and not kept. composer.changed on its
                        // list value decides whether selectedLabel runs again.
                        boolean selectionChanged = composer.changed((List) ComposeSupport.collect(container.selectionFlow, composer).getValue());
                        Object cachedLabel = composer.rememberedValue();
                        if (selectionChanged || cachedLabel == empty) {
                            cachedLabel = container.selectedLabel();
                            composer.updateRememberedValue(cachedLabel);
                        }
                        String label = (String) cachedLabel;
                        PackCatalog packCatalog = container.packCatalog;
                        DataSource dataSource = container.dataSource();
                        // Four wrappers follow, each keyed on the navigator alone. Three of them
                        // are one-argument callbacks that differ only in their tag byte.
                        boolean actionStale = composer.changedInstance(navigator);
                        Object cachedAction = composer.rememberedValue();
                        if (actionStale || cachedAction == empty) {
                            cachedAction = new NavActions(navigator, (byte) 18);
                            composer.updateRememberedValue(cachedAction);
                        }
                        Action action = (Action) cachedAction;
                        boolean firstCallbackStale = composer.changedInstance(navigator);
                        Object cachedFirstCallback = composer.rememberedValue();
                        if (firstCallbackStale || cachedFirstCallback == empty) {
                            cachedFirstCallback = new NavCallbacks(navigator, (byte) 1);
                            composer.updateRememberedValue(cachedFirstCallback);
                        }
                        UnaryCallback firstCallback = (UnaryCallback) cachedFirstCallback;
                        boolean secondCallbackStale = composer.changedInstance(navigator);
                        Object cachedSecondCallback = composer.rememberedValue();
                        if (secondCallbackStale || cachedSecondCallback == empty) {
                            cachedSecondCallback = new NavCallbacks(navigator, (byte) 2);
                            composer.updateRememberedValue(cachedSecondCallback);
                        }
                        UnaryCallback secondCallback = (UnaryCallback) cachedSecondCallback;
                        boolean thirdCallbackStale = composer.changedInstance(navigator);
                        Object cachedThirdCallback = composer.rememberedValue();
                        if (thirdCallbackStale || cachedThirdCallback == empty) {
                            cachedThirdCallback = new NavCallbacks(navigator, (byte) 3);
                            composer.updateRememberedValue(cachedThirdCallback);
                        }
                        UnaryCallback thirdCallback = (UnaryCallback) cachedThirdCallback;
                        PackDescriptor descriptor = PackCatalog.DEFAULT;
                        PackScreens.packCatalogScreen(packCatalog, dataSource, label, action, firstCallback, secondCallback, thirdCallback, null, composer, 72);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Pack detail destination, taken for every kind outside 0 to 13. It combines the
            // route-aware change check of case 2 with the selection-derived label and owner of the
            // home branch.
            default:
                {
                    AppContainer container = this.host;
                    ScreenNavigator navigator = this.scope;
                    PackDetailRoute route = (PackDetailRoute) routeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    SharedCompanion empty = ComposerConstants.EMPTY;
                    route.getClass();
                    // Same derivation as case 2. With bit 16 set, an unchanged route adds 2 and
                    // gives 18 & 0x13 = 18, so the body may be skipped. A changed route adds 4 and
                    // forces the body to run.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? !composer.changed(route) : !composer.changedInstance(route)) ? 2 : changedBit;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The selection state is kept in a local here because its value is read
                        // twice: once to key the label, and once to seed the owner state.
                        ObservedState selection = ComposeSupport.collect(container.selectionFlow, composer);
                        boolean selectionChanged = composer.changed((List) selection.getValue());
                        Object cachedLabel = composer.rememberedValue();
                        if (selectionChanged || cachedLabel == empty) {
                            cachedLabel = container.selectedLabel();
                            composer.updateRememberedValue(cachedLabel);
                        }
                        String label = (String) cachedLabel;
                        ValueStream updates = container.currentSource.updates;
                        SharedCompanion ownerCompanion = Owner.COMPANION;
                        List selectedItems = (List) selection.getValue();
                        ownerCompanion.getClass();
                        ObservedState ownerState = ComposeSupport.collectWithInitial(updates, SharedCompanion.initialFrom(selectedItems), composer, 0, 2);
                        // Key, title and subtitle come from the route on each pass. In the screen
                        // call the subtitle sits near the end, after the null, not next to the
                        // title.
                        String key = route.key;
                        String title = route.title;
                        String subtitle = route.subtitle;
                        PackCatalog packCatalog = container.packCatalog;
                        DataSource dataSource = container.dataSource();
                        TextStyleConfig textStyleConfig = (TextStyleConfig) container.textStyleConfig.getValue();
                        Owner currentOwner = (Owner) ownerState.getValue();
                        boolean actionStale = composer.changedInstance(navigator);
                        Object cachedAction = composer.rememberedValue();
                        if (actionStale || cachedAction == empty) {
                            cachedAction = new NavExtraActions(navigator, (byte) 3);
                            composer.updateRememberedValue(cachedAction);
                        }
                        Action action = (Action) cachedAction;
                        // Keyed on both container and navigator, with both checks always run
                        // through |, since ContainerCallbacks is built from both.
                        boolean callbackStale = composer.changedInstance(container) | composer.changedInstance(navigator);
                        Object cachedCallback = composer.rememberedValue();
                        if (callbackStale || cachedCallback == empty) {
                            cachedCallback = new ContainerCallbacks(container, navigator, (byte) 7);
                            composer.updateRememberedValue(cachedCallback);
                        }
                        UnaryCallback callback = (UnaryCallback) cachedCallback;
                        boolean binaryCallbackStale = composer.changedInstance(navigator);
                        Object cachedBinaryCallback = composer.rememberedValue();
                        if (binaryCallbackStale || cachedBinaryCallback == empty) {
                            cachedBinaryCallback = new NavBinaryCallbacks(navigator, (byte) 3);
                            composer.updateRememberedValue(cachedBinaryCallback);
                        }
                        BinaryCallback binaryCallback = (BinaryCallback) cachedBinaryCallback;
                        boolean ternaryCallbackStale = composer.changedInstance(navigator);
                        Object cachedTernaryCallback = composer.rememberedValue();
                        if (ternaryCallbackStale || cachedTernaryCallback == empty) {
                            // The only three-argument callback. It is typed as Invokable, the same
                            // interface this class implements.
                            cachedTernaryCallback = new NavTernaryCallbacks(navigator, (byte) 0);
                            composer.updateRememberedValue(cachedTernaryCallback);
                        }
                        Invokable ternaryCallback = (Invokable) cachedTernaryCallback;
                        PackDescriptor descriptor = PackCatalog.DEFAULT;
                        // The arguments are positional and several share a type. The order is key,
                        // title, catalog, source, style, label and owner, then action, callback,
                        // binary and ternary callbacks, null, and finally the subtitle.
                        PackDetailScreens.packDetailScreen(key, title, packCatalog, dataSource, textStyleConfig, label, currentOwner, action, callback, binaryCallback, ternaryCallback, null, subtitle, composer, 37376);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
