package unnamed;

/**
 * The close action of the topic sheets (kinds 11 and 12: the chooser and the manage sheet): hides
 * the sheet, then calls onDismiss once it is hidden, as {@link DismissAction} does.
 */
public final class SheetCloseAction extends DismissAction {
    public SheetCloseAction(CoroutineScope2 scope, FormatState sheetState, Action onDismiss, byte kind) {
        super(scope, sheetState, onDismiss, kind);
    }
}
