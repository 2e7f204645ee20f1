package unnamed;

/**
 * A quick-action type tile's click (kind 14, the add sheet's type chooser): hides the sheet, then,
 * once it is hidden, hands the tile's type to onSelect.
 */
public final class SelectTileLambda implements Action {
    public final ValueConsumer onSelect;
    public final Route type;
    public final CoroutineScope2 scope;
    public final PickerModel sheetState;
    public final byte kind;

    public SelectTileLambda(ValueConsumer onSelect, Route type, CoroutineScope2 scope, PickerModel sheetState, byte kind) {
        this.onSelect = onSelect;
        this.type = type;
        this.scope = scope;
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.sheetState.hide();
        if (!this.sheetState.isVisible()) {
            this.onSelect.accept(this.type);
        }
        return UnitValue.INSTANCE;
    }
}
