package unnamed;

/**
 * The activity's root screen: a back stack of routes (SerializableList) that starts at Home, or at
 * SignIn when the activity was opened for sign-in only, and shows the screen of the route on top.
 * The screens push and pop routes through ResultActions and SyncActionLambda; when the stack runs
 * out the activity finishes.
 */
public final class MainScreen {
    private MainScreen() {
    }

    public static void show(AppContainer container, Modifier2 modifier, boolean signInOnly, Action finish,
            Composer composer, int changed) {
        composer.startRestartGroup(-1590235627);
        AppComponents components = (AppComponents) container;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            SerializableList created = new SerializableList(new SnapshotStateList());
            created.addElement(signInOnly ? (ListItem) SignIn.INSTANCE : HomeRoute.INSTANCE);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        SerializableList stack = (SerializableList) remembered;
        // A system back press pops the top route while more than one is left, as the screens' back
        // buttons do; at the last route the activity's own back press finishes it.
        BackHandler.backHandler(stack.size() > 1, action(stack, 25, composer), composer, 0);
        ListItem top = (ListItem) CollectionFunctions.z0(stack);
        if (top == null) {
            // A screen popped the last route (sign-in done on a sign-in-only start).
            composer.startReplaceGroup(-1590235626);
            finish.invoke();
            composer.endReplaceGroup();
        } else {
            // Keyed by the route, so each screen keeps its own remembered slots.
            composer.startMovableGroup(-1590235625, top);
            showRoute(components, stack, finish, top, composer);
            composer.endMovableGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(container, modifier, signInOnly, finish, changed);
        }
    }

    /** Shows the screen of route through the dispatcher that the route has. */
    private static void showRoute(AppComponents components, SerializableList stack, Action finish, ListItem route,
            Composer composer) {
        ComposableBlock content;
        if (route instanceof HomeRoute) {
            content = remember(composer, new Entry(components, stack, (byte) 0));
        } else if (route instanceof Settings2) {
            content = remember(composer, new ComposeLambdaBlock(components, stack,
                    components.getPathLazy().getValue(), (byte) 2));
        } else if (route instanceof SignIn) {
            content = remember(composer, new ComposeLambdaBlock(components, stack, finish, (byte) 3));
        } else if (route instanceof Feedback || route instanceof BackupImportRoute) {
            content = remember(composer, new Entry(components, stack, (byte) 2));
        } else if (route instanceof FallbackRoute) {
            content = remember(composer, new ComposeLambdaBlock(components, stack, remember(composer), (byte) 1));
        } else {
            content = remember(composer, new Entry(components, stack, (byte) 1));
        }
        ComposableLambdas.composableLambda(-1590235624, content, composer).invoke(route, composer, 0);
    }

    /** The block remembered in this slot (the first one given stays, as the routes' lambdas do). */
    private static ComposableBlock remember(Composer composer, ComposableBlock block) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(block);
            remembered = block;
        }
        return (ComposableBlock) remembered;
    }

    /** The word detail's remembered flag (whether a sheet of its own covers the screen). */
    private static MutableState remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /** Pushes or pops through ResultActions, remembered per mode so that screens get the same action. */
    static Action action(SerializableList stack, int mode, Composer composer) {
        boolean changed = composer.changedInstance(stack);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = new ResultActions(stack, (byte) mode);
            composer.updateRememberedValue(remembered);
        }
        return (Action) remembered;
    }

    /**
     * The screens of the routes that no dispatcher of the first commit shows: Home (kind 0), the
     * Feedback and BackupImport screens (kind 2) and the plain screens (kind 1) of the others, each
     * its top bar with the back button that ScreenBlock holds for it, and the parts the first commit gives.
     */
    static final class Entry implements ComposableBlock {
        final AppComponents components;
        final SerializableList stack;
        final byte kind;

        Entry(AppComponents components, SerializableList stack, byte kind) {
            this.components = components;
            this.stack = stack;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object route, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            if (this.kind == 0) {
                home(composer);
            } else if (this.kind == 2) {
                form((ListItem) route, composer);
            } else {
                plain((ListItem) route, composer);
            }
            return Unit.INSTANCE;
        }

        private void home(Composer composer) {
            // The feed model lives as long as Home stays in the composition.
            CompositionCoroutineScope scope = Effects.rememberCoroutineScope(composer);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = PageGroup.forApp(this.components, scope);
                composer.updateRememberedValue(remembered);
            }
            PageGroup group = (PageGroup) remembered;
            Action onSettings = action(this.stack, 5, composer);
            Action onImport = action(this.stack, 6, composer);
            Action onReview = action(this.stack, 7, composer);
            // The feed bar's search button (HomeFeedScreen's onSort, SortBar's onSearch) opens Search.
            Action onSearch = action(this.stack, 8, composer);
            Object onOpen = composer.rememberedValue();
            if (onOpen == ComposerConstants.EMPTY) {
                onOpen = new OpenAction((android.content.Context) composer.consume(LocalsKt.context), this.stack);
                composer.updateRememberedValue(onOpen);
            }
            // Omitted (defaults): layout, overview, sync manager, open link, footer.
            ComposeScreensKt.HomeFeedScreen(null, group, null, null, null, onSettings, onImport, (ValueConsumer) onOpen,
                    null, onReview, onSearch, null, composer, 0, 0x91c);
        }

        /**
         * The routes whose screen the first commit gives: Feedback (the form over its view model, which
         * sends through the sync service; sent, it goes back) and BackupImport (the import screen over
         * the components' backup importer).
         */
        private void form(ListItem route, Composer composer) {
            if (route instanceof Feedback) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = new FeedbackState(this.components.getStatsStore());
                    composer.updateRememberedValue(remembered);
                }
                Action back = action(this.stack, 10, composer);
                ComposeScreensKt.FeedbackForm((FeedbackState) remembered, back, back, null, composer, 0);
            } else {
                ComposeScreensKt.ImportScreen((BackupEntry) this.components.getSettingsLazy().getValue(),
                        action(this.stack, 25, composer), null, composer, 0);
            }
        }

        private void plain(ListItem route, Composer composer) {
            int title;
            int backKind;
            Action back;
            ComposableBlock row = null;
            if (route instanceof Review) {
                ReviewRoute.show(this.components, action(this.stack, 25, composer), composer);
                return;
            }
            if (route instanceof ReadingStyle) {
                ReadingStyleScreens.readingStyleScreen(this.components, action(this.stack, 15, composer),
                        action(this.stack, 14, composer), composer);
                return;
            } else if (route instanceof FontLicencesRoute) {
                ReadingStyleScreens.fontLicencesScreen(this.components, action(this.stack, 26, composer), composer);
                return;
            } else if (route instanceof PremiumIntro) {
                PremiumScreens.premiumIntro(this.stack, composer);
                return;
            } else if (route instanceof AccountRoute) {
                AccountSyncScreens.accountScreen(this.components, this.stack, composer);
                return;
            } else if (route instanceof SyncRoute) {
                AccountSyncScreens.syncScreen(this.components, this.stack, composer);
                return;
            } else if (route instanceof StudyExport) {
                StudyExportScreens.studyExportScreen(this.components, action(this.stack, 11, composer), composer);
                return;
            } else if (route instanceof PackCatalogRoute || route instanceof PackDetailRoute) {
                PackRoutes.show(this.components, this.stack, route, composer);
                return;
            } else if (route instanceof SearchDestination) {
                SearchScreens.searchScreen(this.components, this.stack, composer);
                return;
            } else {
                // Backup: no back button of its own in ScreenBlock.
                title = app.ciji.R.string.app_name;
                backKind = -1;
                back = action(this.stack, 25, composer);
            }
            PlainScreens.plainScreen(title, backKind, back, row, composer);
        }
    }

    /**
     * Home's open action. With no element (the add buttons) it opens the add-word sheet, which the
     * first commit composes only in the capture activities: ShareCaptureActivity without text
     * starts an empty capture. With a feed element (its word-context row) it opens the word detail.
     * With a route (the more menu's Content packs item) it pushes the route.
     */
    static final class OpenAction implements ValueConsumer {
        final android.content.Context context;
        final SerializableList stack;

        OpenAction(android.content.Context context, SerializableList stack) {
            this.context = context;
            this.stack = stack;
        }

        @Override
        public Object accept(Object element) {
            if (element == null) {
                this.context.startActivity(new android.content.Intent(this.context, app.ciji.capture.ShareCaptureActivity.class));
            } else if (element instanceof FeedItem) {
                this.stack.add(new FallbackRoute(((FeedItem) element).id, null));
            } else if (element instanceof ListItem) {
                this.stack.add(element);
            }
            return Unit.INSTANCE;
        }
    }

    /** Composes the root again with the same arguments. */
    static final class Restart implements Function2 {
        final AppContainer container;
        final Modifier2 modifier;
        final boolean signInOnly;
        final Action finish;
        final int changed;

        Restart(AppContainer container, Modifier2 modifier, boolean signInOnly, Action finish, int changed) {
            this.container = container;
            this.modifier = modifier;
            this.signInOnly = signInOnly;
            this.finish = finish;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            show(this.container, this.modifier, this.signInOnly, this.finish, (Composer) composer,
                    Composer.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
    }
}
