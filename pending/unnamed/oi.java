/*
 * Builds one navigation destination's screen, choosing which screen by the variant byte fixed at
 * construction. invoke casts its second and third arguments to the composer and an int of change
 * bits. It draws only when shouldRun allows and otherwise calls skipRest. Each branch reads its
 * dependencies from the shared AppContainer and wraps navigator actions in callbacks cached in
 * composer slots. A cached callback is rebuilt only when hasChanged reports a new value or the
 * slot is still empty. Branches that need a view model look up the current ViewModelOwner and
 * create the view model through a factory built from container values.
 */
package unnamed;

import app.ciji.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class MainRouteContent implements Function3Compat {
   /**
    * Chooses the branch in invoke: values 0 to 8 have their own cases, and every other value,
    * negative ones included, reaches the default book screen.
    */
   public final byte variant;
   /**
    * Source of the repositories, settings, stores and database that every branch reads; some come
    * from fields through getValue, others from accessor calls.
    */
   public final AppContainer container;
   /**
    * Target of every NavigatorCallback, NavigatorBiCallback and NavigatorArgCallback built here;
    * when hasChanged sees a different navigator, those callbacks are rebuilt.
    */
   public final Navigator navigator;

   /**
    * The first argument becomes container and the second becomes navigator, whatever the parameter
    * names suggest.
    */
   public MainRouteContent(AppContainer onNavigateToUpdate, Navigator showSnackbar, byte variant) {
      this.variant = variant;
      this.container = onNavigateToUpdate;
      this.navigator = showSnackbar;
   }

   @Override
   public final Object invoke(Object $this$composable, Object composerArg, Object changedArg) {
      byte variant = this.variant;
      UnitResult result = null;
      AppContainer container = this.container;
      UnitResult unit = UnitResult.INSTANCE;
      // Value that nextSlot yields for a slot never written; each cached object below is created
      // when its slot still holds this.
      SlotMarker empty = ComposerSlots.EMPTY;
      Navigator navigator = this.navigator;
      switch(variant) {
      case 0: {
         ComposeContext composer = (ComposeContext)composerArg;
         int changed = (Integer)changedArg;
         // Both arguments come from the change bits: for changed = 16 the call gets 0 and false,
         // and for changed = 17 it gets 1 and true. When it returns false, the branch calls
         // skipRest and draws nothing.
         if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            DisplaySettings displaySettings = container.displaySettings();
            AppPreferences preferences = container.appPreferences();
            // hasChanged runs before nextSlot, and the callback is rebuilt when the navigator
            // differs or the slot is fresh, so a stable navigator keeps the same callback instance
            // across runs.
            boolean invalid = composer.hasChanged(navigator);
            // nextSlot takes no key, so cached values are matched by the order of reads; adding,
            // removing or reordering a read in any branch shifts every later slot.
            Object cached = composer.nextSlot();
            if (invalid || cached == empty) {
               cached = new NavigatorCallback(navigator, (byte)0);
               // Storing the new callback means the next run finds it instead of EMPTY.
               composer.storeSlot(cached);
            }

            Action callback = (Action)cached;
            Set keys = DisplaySettings.KEYS;
            DisplayScreens.displaySettingsScreen(displaySettings, preferences, callback, null, composer, 8);
         } else {
            composer.skipRest();
         }

         return unit;
      }
      case 1: {
         ComposeContext composer = (ComposeContext)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            ContentRepository repository = (ContentRepository)container.contentRepository.getValue();
            AppDatabase database = container.database();
            ProgressStore progressStore = (ProgressStore)container.progressStore.getValue();
            CurrentProvider currentProvider = container.currentProvider;
            // The rebuild here depends on hasChanged for currentProvider, not for navigator, so
            // the FunctionRef stays the same object while the provider does.
            boolean invalid = composer.hasChanged(currentProvider);
            Object cached = composer.nextSlot();
            if (invalid || cached == empty) {
               // Wraps currentProvider.current as a one-argument action; the descriptor names a
               // method that takes a Continuation and returns Object.
               FunctionRef reference = new FunctionRef(1, currentProvider, CurrentProvider.class, "current", "current(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)17);
               composer.storeSlot(reference);
               cached = reference;
            }

            Action1 current = (Action1)cached;
            // The factory receives the cached current action, so the view model gets its current
            // items through the reference kept in the slot above.
            CurrentViewModelFactory factory = new CurrentViewModelFactory(repository, database, progressStore, current);
            ViewModelOwner owner = ViewModelOwners.current(composer);
            // A missing owner ends the branch before any view model or callback is made, so the
            // slots below are not read on that run.
            if (owner == null) {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return result;
            }

            ViewModelExtras extras = StateUtils.extrasOf(owner);
            CurrentViewModel viewModel = (CurrentViewModel)ComposeHelpers.viewModel(ClassRefs.of(CurrentViewModel.class), owner, null, factory, extras, composer);
            boolean invalidCallback = composer.hasChanged(navigator);
            Object cachedCallback = composer.nextSlot();
            if (invalidCallback || cachedCallback == empty) {
               cachedCallback = new NavigatorCallback(navigator, (byte)1);
               composer.storeSlot(cachedCallback);
            }

            ViewModelScreens.currentScreen(viewModel, (Action)cachedCallback, composer, 8);
         } else {
            composer.skipRest();
         }

         return unit;
      }
      case 2: {
         ComposeContext composer = (ComposeContext)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            AppDatabase database = container.database();
            FileStore fileStore = (FileStore)container.fileStore.getValue();
            // The storage factory reads currentProvider.source directly, so it uses the same
            // source object as the provider used by branch 1.
            DataSource source = container.currentProvider.source;
            StorageViewModelFactory factory = new StorageViewModelFactory(database, fileStore, source);
            ViewModelOwner owner = ViewModelOwners.current(composer);
            if (owner == null) {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return result;
            }

            ViewModelExtras extras = StateUtils.extrasOf(owner);
            StorageViewModel viewModel = (StorageViewModel)ComposeHelpers.viewModel(ClassRefs.of(StorageViewModel.class), owner, null, factory, extras, composer);
            // Two callbacks are cached in consecutive slots, both keyed on navigator: a
            // zero-argument Action and a two-argument Action2, passed to storageScreen in that
            // order.
            boolean invalid = composer.hasChanged(navigator);
            Object cached = composer.nextSlot();
            if (invalid || cached == empty) {
               cached = new NavigatorCallback(navigator, (byte)4);
               composer.storeSlot(cached);
            }

            Action callback = (Action)cached;
            boolean invalidBi = composer.hasChanged(navigator);
            Object cachedBi = composer.nextSlot();
            if (invalidBi || cachedBi == empty) {
               cachedBi = new NavigatorBiCallback(navigator, (byte)1);
               composer.storeSlot(cachedBi);
            }

            ViewModelScreens.storageScreen(viewModel, callback, (Action2)cachedBi, null, composer, 8);
         } else {
            composer.skipRest();
         }

         return unit;
      }
      case 3: {
         ComposeContext composer = (ComposeContext)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            ReadingSettings readingSettings = container.readingSettings();
            ReadingTheme theme = container.readingTheme;
            boolean invalid = composer.hasChanged(navigator);
            Object cached = composer.nextSlot();
            if (invalid || cached == empty) {
               cached = new NavigatorCallback(navigator, (byte)14);
               composer.storeSlot(cached);
            }

            // The two navigator callbacks with different variant bytes occupy consecutive slots
            // and reach readingSettingsScreen as its third and fourth arguments.
            Action first = (Action)cached;
            boolean invalidSecond = composer.hasChanged(navigator);
            Object cachedSecond = composer.nextSlot();
            if (invalidSecond || cachedSecond == empty) {
               cachedSecond = new NavigatorCallback(navigator, (byte)15);
               composer.storeSlot(cachedSecond);
            }

            Action second = (Action)cachedSecond;
            List presets = ReadingTheme.PRESETS;
            SettingsScreens.readingSettingsScreen(readingSettings, theme, first, second, null, composer, 72);
         } else {
            composer.skipRest();
         }

         return unit;
      }
      case 4: {
         ComposeContext composer = (ComposeContext)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            // owner here is the container itself, not a ViewModelOwner; the font-licence reference
            // is rebuilt only when hasChanged reports a different container.
            AppContainer owner = this.container;
            ReadingSettings readingSettings = owner.readingSettings();
            boolean invalid = composer.hasChanged(owner);
            Object cached = composer.nextSlot();
            if (invalid || cached == empty) {
               // Wraps container.readingFontLicence, a String-to-String method, as the
               // one-argument licence action given to fontScreen.
               FunctionRef reference = new FunctionRef(1, owner, AppContainer.class, "readingFontLicence", "readingFontLicence(Ljava/lang/String;)Ljava/lang/String;", 0, (byte)18);
               composer.storeSlot(reference);
               cached = reference;
            }

            Action1 licence = (Action1)cached;
            boolean invalidCallback = composer.hasChanged(navigator);
            Object cachedCallback = composer.nextSlot();
            if (invalidCallback || cachedCallback == empty) {
               cachedCallback = new NavigatorCallback(navigator, (byte)26);
               composer.storeSlot(cachedCallback);
            }

            SettingsScreens.fontScreen(readingSettings, licence, (Action)cachedCallback, null, composer, 8);
         } else {
            composer.skipRest();
         }

         return unit;
      }
      case 5: {
         ComposeContext composer = (ComposeContext)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            // Collects container.appState.enabledFlow into observed state, with Boolean.TRUE as
            // the initial value.
            ObservedState enabled = ComposeHelpers.collectAsState(container.appState.enabledFlow, Boolean.TRUE, composer, 48, 2);
            // The scope slot has no hasChanged check, so rememberScope runs only while the slot is
            // empty, and the same scope is reused on later runs.
            Object cachedScope = composer.nextSlot();
            if (cachedScope == empty) {
               cachedScope = SettingsScreens.rememberScope(composer);
               composer.storeSlot(cachedScope);
            }

            CoroutineScopeHandle scope = (CoroutineScopeHandle)cachedScope;
            DisplaySettings displaySettings = container.displaySettings();
            AppPreferences preferences = container.appPreferences();
            boolean enabledValue = (Boolean)enabled.getValue();
            // The non-short-circuit | makes both hasChanged calls run on every pass, whatever the
            // first returns; the toggle is rebuilt if either the scope or the container differs.
            boolean invalid = composer.hasChanged(scope) | composer.hasChanged(container);
            Object cached = composer.nextSlot();
            if (invalid || cached == empty) {
               cached = new ScopedAction(scope, container, (byte)8);
               composer.storeSlot(cached);
            }

            Action1 toggle = (Action1)cached;
            boolean invalidCallback = composer.hasChanged(navigator);
            Object cachedCallback = composer.nextSlot();
            if (invalidCallback || cachedCallback == empty) {
               cachedCallback = new NavigatorCallback(navigator, (byte)3);
               composer.storeSlot(cachedCallback);
            }

            Action callback = (Action)cachedCallback;
            Set keys = DisplaySettings.KEYS;
            PreferenceScreens.toggleScreen(displaySettings, preferences, enabledValue, toggle, callback, null, composer, 8);
         } else {
            composer.skipRest();
         }

         return unit;
      }
      case 6: {
         ComposeContext composer = (ComposeContext)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            StatsRepository statsRepository = (StatsRepository)container.statsRepository.getValue();
            // The stats factory is built from the stats repository and a variant byte; the only
            // cached object in this branch is the navigator callback.
            StatsViewModelFactory factory = new StatsViewModelFactory(statsRepository, (byte)1);
            ViewModelOwner owner = ViewModelOwners.current(composer);
            if (owner == null) {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return result;
            }

            ViewModelExtras extras = StateUtils.extrasOf(owner);
            StatsViewModel viewModel = (StatsViewModel)ComposeHelpers.viewModel(ClassRefs.of(StatsViewModel.class), owner, null, factory, extras, composer);
            boolean invalid = composer.hasChanged(navigator);
            Object cached = composer.nextSlot();
            if (invalid || cached == empty) {
               cached = new NavigatorCallback(navigator, (byte)13);
               composer.storeSlot(cached);
            }

            StatsScreens.statsScreen(viewModel, (Action)cached, composer, 8);
         } else {
            composer.skipRest();
         }

         return unit;
      }
      case 7: {
         ComposeContext composer = (ComposeContext)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            AboutInfo aboutInfo = (AboutInfo)container.aboutInfo.getValue();
            boolean invalid = composer.hasChanged(navigator);
            Object cached = composer.nextSlot();
            if (invalid || cached == empty) {
               cached = new NavigatorCallback(navigator, (byte)25);
               composer.storeSlot(cached);
            }

            AboutScreens.aboutScreen(aboutInfo, (Action)cached, composer, 0);
         } else {
            composer.skipRest();
         }

         return unit;
      }
      case 8: {
         ComposeContext composer = (ComposeContext)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            // backupManager is fetched on each run rather than kept in a slot; only the callback
            // lives in the composer.
            BackupManager backupManager = (BackupManager)container.backupManager.getValue();
            boolean invalid = composer.hasChanged(navigator);
            Object cached = composer.nextSlot();
            if (invalid || cached == empty) {
               cached = new NavigatorCallback(navigator, (byte)10);
               composer.storeSlot(cached);
            }

            LibraryScreens.backupScreen(backupManager, (Action)cached, null, composer, 8);
         } else {
            composer.skipRest();
         }

         return unit;
      }
      default: {
         ComposeContext composer = (ComposeContext)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            BookRepository bookRepository = (BookRepository)container.bookRepository.getValue();
            AppState appState = container.appState;
            BookViewModelFactory factory = new BookViewModelFactory(bookRepository, appState);
            // A null owner here returns before the selection slot is read.
            ViewModelOwner owner = ViewModelOwners.current(composer);
            if (owner == null) {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return result;
            }

            ViewModelExtras extras = StateUtils.extrasOf(owner);
            BookViewModel viewModel = (BookViewModel)ComposeHelpers.viewModel(ClassRefs.of(BookViewModel.class), owner, null, factory, extras, composer);
            // The selection slot is created once, holding null, with no hasChanged check, so its
            // value persists across runs; the ValueSetter and ValueResetter below are both built
            // around it.
            Object cachedSelection = composer.nextSlot();
            if (cachedSelection == empty) {
               cachedSelection = StateUtils.mutableValueOf(null);
               composer.storeSlot(cachedSelection);
            }

            MutableValue selection = (MutableValue)cachedSelection;
            CoverLoader coverLoader = (CoverLoader)container.coverLoader.getValue();
            ImageCache imageCache = container.imageCache;
            DisplaySettings displaySettings = container.displaySettings();
            boolean invalidFirst = composer.hasChanged(navigator);
            Object cachedFirst = composer.nextSlot();
            if (invalidFirst || cachedFirst == empty) {
               cachedFirst = new NavigatorCallback(navigator, (byte)5);
               composer.storeSlot(cachedFirst);
            }

            Action first = (Action)cachedFirst;
            boolean invalidSecond = composer.hasChanged(navigator);
            Object cachedSecond = composer.nextSlot();
            if (invalidSecond || cachedSecond == empty) {
               cachedSecond = new NavigatorCallback(navigator, (byte)6);
               composer.storeSlot(cachedSecond);
            }

            Action second = (Action)cachedSecond;
            boolean invalidArg = composer.hasChanged(navigator);
            Object cachedArg = composer.nextSlot();
            if (invalidArg || cachedArg == empty) {
               cachedArg = new NavigatorArgCallback(navigator, (byte)12);
               composer.storeSlot(cachedArg);
            }

            Action1 navigateWithArg = (Action1)cachedArg;
            // Cached without a change check because selection is the only value it captures, and
            // that slot's object never changes.
            Object cachedSetter = composer.nextSlot();
            if (cachedSetter == empty) {
               cachedSetter = new ValueSetter(selection, (byte)4);
               composer.storeSlot(cachedSetter);
            }

            Action1 select = (Action1)cachedSetter;
            boolean invalidThird = composer.hasChanged(navigator);
            Object cachedThird = composer.nextSlot();
            if (invalidThird || cachedThird == empty) {
               cachedThird = new NavigatorCallback(navigator, (byte)7);
               composer.storeSlot(cachedThird);
            }

            Action third = (Action)cachedThird;
            boolean invalidFourth = composer.hasChanged(navigator);
            Object cachedFourth = composer.nextSlot();
            if (invalidFourth || cachedFourth == empty) {
               cachedFourth = new NavigatorCallback(navigator, (byte)8);
               composer.storeSlot(cachedFourth);
            }

            Action fourth = (Action)cachedFourth;
            boolean invalidBi = composer.hasChanged(navigator);
            Object cachedBi = composer.nextSlot();
            if (invalidBi || cachedBi == empty) {
               cachedBi = new NavigatorBiCallback(navigator, (byte)2);
               composer.storeSlot(cachedBi);
            }

            Action2 biCallback = (Action2)cachedBi;
            Set keys = DisplaySettings.KEYS;
            // bookScreen receives select, which is built on selection; selection is read only
            // after this call returns.
            LibraryScreens.bookScreen(null, viewModel, coverLoader, imageCache, displaySettings, first, second, navigateWithArg, select, third, fourth, biCallback, composer, 100696640, 1);
            // A non-null value is the selected string that is passed first to detailSheet.
            String selected = (String)selection.getValue();
            // The two branches open groups under keys that differ by one, so the slots read only
            // when something is selected stay inside a separate group from the empty case.
            if (selected == null) {
               composer.startGroup(-131377431);
               composer.endGroup(false);
            } else {
               composer.startGroup(-131377430);
               AppDatabase database = container.database();
               UserSession userSession = container.userSession();
               TagStore tagStore = (TagStore)container.tagStore.getValue();
               Object cachedReset = composer.nextSlot();
               // Cached once around selection, like the setter, and passed to detailSheet as its
               // dismiss action.
               if (cachedReset == empty) {
                  cachedReset = new ValueResetter(selection, (byte)11);
                  composer.storeSlot(cachedReset);
               }

               Action dismiss = (Action)cachedReset;
               ArrayList defaults = TagStore.DEFAULTS;
               BookDetailScreens.detailSheet(selected, database, userSession, tagStore, dismiss, null, null, composer, 25152, 96);
               composer.endGroup(false);
            }
         } else {
            composer.skipRest();
         }

         return unit;
      }
      }
   }
}
