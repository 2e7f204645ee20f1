package unnamed;

/**
 * Content lambdas of three captured values, by kind: 4 the feedback form's text field (the form's
 * state, the field's focus and the collected ui state), 5 the Home top bar's actions (the open
 * action, the "more" menu's expanded state and the settings action): ThreeArgLambda case 5's more
 * and add buttons, then the more menu.
 */
public final class TripleBlock implements ComposableBlock {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TripleBlock(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 4) {
            FeedbackState state = (FeedbackState) first;
            FeedbackUiState ui = (FeedbackUiState) ((MutableState) third).getValue();
            // The text can be edited while nothing is being sent.
            ComposeScreensKt.FeedbackTextField(ui.text, (ValueConsumer) text -> {
                state.setText((String) text);
                return Unit.INSTANCE;
            }, !ui.sending, (FocusHandle) second, composer, 0);
        } else {
            homeActions(scope, (ValueConsumer) first, (MutableState) second, (Action) third, composer);
        }
        return Unit.INSTANCE;
    }

    /**
     * The "more" button, whose menu holds Settings, and the add button (onOpen of no element opens
     * the add screen), then the menu.
     */
    private static void homeActions(Object scope, ValueConsumer onOpen, MutableState menuExpanded, Action onSettings, Composer composer) {
        UnaryFunction onAdd = onOpen::accept;
        ComposableLambdas.composableLambda(-1153281343, new ThreeArgLambda(onAdd, menuExpanded, (byte) 5), composer)
                .invoke(scope, composer, 0);
        DropdownMenus.menu((Boolean) menuExpanded.getValue(), new HomeAction(onOpen, menuExpanded, onSettings, 1), null,
                null, null, null, 0L, 0.0F, new MenuContent(onOpen, menuExpanded, onSettings), composer, 0, 0x7c);
    }

    /** The menu's own actions: 1 closes it, 4 closes it and opens the pack catalogue. */
    static final class HomeAction implements Action {
        private final ValueConsumer onOpen;
        private final MutableState menuExpanded;
        private final Action onSettings;
        private final int action;

        HomeAction(ValueConsumer onOpen, MutableState menuExpanded, Action onSettings, int action) {
            this.onOpen = onOpen;
            this.menuExpanded = menuExpanded;
            this.onSettings = onSettings;
            this.action = action;
        }

        @Override
        public Object invoke() {
            switch (action) {
                case 1:
                    menuExpanded.setValue(Boolean.FALSE);
                    break;
                default:
                    menuExpanded.setValue(Boolean.FALSE);
                    onOpen.accept(PackCatalogRoute.INSTANCE);
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /** The "more" menu: Settings (ThreeArgLambda case 6) and the pack catalogue (Content packs). */
    static final class MenuContent implements ComposableBlock {
        private final ValueConsumer onOpen;
        private final MutableState menuExpanded;
        private final Action onSettings;

        MenuContent(ValueConsumer onOpen, MutableState menuExpanded, Action onSettings) {
            this.onOpen = onOpen;
            this.menuExpanded = menuExpanded;
            this.onSettings = onSettings;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            ComposableLambdas.composableLambda(-1153281344, new ThreeArgLambda(onSettings, menuExpanded, (byte) 6), composer)
                    .invoke(scope, composer, 0);
            String packs = SearchStrings.stringResource(app.ciji.R.string.packs_content_packs_title, composer);
            DropdownMenus.menuItem((TwoArgFunction) (next, flags) -> {
                TextComposables.text(packs, IdentityModifier.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (Composer) next, 0, 0, 0x3fffd);
                return Unit.INSTANCE;
            }, new HomeAction(onOpen, menuExpanded, onSettings, 4), TestTagElement.testTag(IdentityModifier.INSTANCE,
                    "home_menu_packs"), null, null, true, null, composer, 0, 0x78);
            return Unit.INSTANCE;
        }
    }
}
