package unnamed;

import app.ciji.R;

/**
 * The close button in the quick-action add sheet's title bar (kind 0): hides the sheet, then calls
 * onDismiss once it is hidden.
 */
public final class QuickActionTitleLambda implements TwoArgFunction {
    public final CoroutineScope2 scope;
    public final PickerModel sheetState;
    public final Action onDismiss;
    public final byte kind;

    public QuickActionTitleLambda(CoroutineScope2 scope, PickerModel sheetState, Action onDismiss, byte kind) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        RoomTransactions.iconButton(R.drawable.ic_close, CursorUtil.stringResource(R.string.qa_close, composer),
                new DismissAction(this.scope, this.sheetState, this.onDismiss, this.kind), null, "qa_add_close", 20.0F, true, composer, 0, 72);
        return UnitValue.INSTANCE;
    }
}
