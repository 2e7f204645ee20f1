package unnamed;

/**
 * Composables under the shortened name the topic chooser, the word editor and the word detail's
 * menu call them by.
 */
public final class bd1 {
    private bd1() {
    }

    // The word detail's more menu (SettingsPageContent kind 3): each item's text, then its icon.
    public static final ComposableLambdaBase B = new ComposableLambda(-1911345601, false, new ResourceDialogLambda((byte) 24));
    public static final ComposableLambdaBase C = new ComposableLambda(-1911345602, false, new ResourceDialogLambda((byte) 25));
    public static final ComposableLambdaBase D = new ComposableLambda(-1911345603, false, new ResourceDialogLambda((byte) 26));
    public static final ComposableLambdaBase E = new ComposableLambda(-1911345604, false, new ResourceDialogLambda((byte) 28));
    public static final ComposableLambdaBase F = new ComposableLambda(-1911345605, false, new ResourceDialogLambda((byte) 29));
    public static final ComposableLambdaBase G = new ComposableLambda(-1911345606, false, new DetailMenuLabel(app.ciji.R.drawable.ic_list_bullet, true));
    public static final ComposableLambdaBase H = new ComposableLambda(-1911345607, false, new DetailMenuLabel(app.ciji.R.string.detail_menu_edit_context, false));
    public static final ComposableLambdaBase I = new ComposableLambda(-1911345608, false, new DetailMenuLabel(app.ciji.R.drawable.ic_edit, true));
    public static final ComposableLambdaBase J = new ComposableLambda(-1911345609, false, new ResourceDialogLambda((byte) 27));
    public static final ComposableLambdaBase K = new ComposableLambda(-1911345610, false, new DetailMenuLabel(app.ciji.R.drawable.ic_edit, true));
    public static final ComposableLambdaBase L = new ComposableLambda(-1911345611, false, new DetailMenuLabel(app.ciji.R.string.source_edit, false));
    public static final ComposableLambdaBase M = new ComposableLambda(-1911345612, false, new DetailMenuLabel(app.ciji.R.drawable.ic_book, true));
    public static final ComposableLambdaBase N = new ComposableLambda(-1911345613, false, new DetailMenuLabel(app.ciji.R.string.detail_menu_manage_quick_actions, false));
    public static final ComposableLambdaBase O = new ComposableLambda(-1911345614, false, new DetailMenuLabel(app.ciji.R.drawable.ic_settings, true));
    public static final ComposableLambdaBase P = new ComposableLambda(-1911345615, false, new ResourceDialogLambda((byte) 19));
    public static final ComposableLambdaBase Q = new ComposableLambda(-1911345616, false, new DetailMenuLabel(app.ciji.R.drawable.ic_delete, true));

    /** The back handler (see {@link BackHandler}). */
    public static void f(boolean enabled, NullaryFunction onBack, Composer composer, int changed) {
        BackHandler.backHandler(enabled, onBack, composer, changed);
    }

    /**
     * The quick-action manage sheet's list (PremiumScreenContent kind 0): a row per action, highest
     * order first, with its name; a row below the first moves its action above the one before it
     * (onMove(its id, the previous id)), tagged qa_move_up_<id>. (The first commit gives the list's
     * callbacks, not its body; the rows take the move alone.)
     */
    public static void w(SheetController sheet, java.util.List items, UnaryFunction onToggle, UnaryFunction onEdit, r11 onMove, UnaryFunction onDelete, j21 composer, int changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1911345800);
        TypeScale type = Theme.typography(c);
        KitNodes.column(Arrangements.TOP, Layouts.START, PaddingUtil.paddingHorizontal(SizeModifiers.fillWidth(IdentityModifier.INSTANCE, 1.0F), 14.0F, 10.0F, 0), c);
        QuickAction previous = null;
        for (Object item : items) {
            QuickAction action = (QuickAction) item;
            c.startReplaceGroup(-1911345801);
            KitNodes.row(Arrangements.SPACE_BETWEEN, Layouts.CENTER_VERTICALLY, SizeModifiers.fillWidth(IdentityModifier.INSTANCE, 1.0F), c);
            KitNodes.text(action.name != null ? action.name : "", new LayoutWeight(1.0F, true), type.body, 1, c);
            if (previous != null) {
                String aboveId = previous.id;
                NavButtons.iconButton(app.ciji.R.drawable.ic_unfold, action.name, new Action() {
                    @Override
                    public Object invoke() {
                        return onMove.f(action.id, aboveId);
                    }
                }, null, "qa_move_up_" + action.id, 20.0F, true, c, 0, 0x48);
            }
            c.end(true);
            c.endReplaceGroup();
            previous = action;
        }
        c.end(true);
        c.endReplaceGroup();
    }
}
