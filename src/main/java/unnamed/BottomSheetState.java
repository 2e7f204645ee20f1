package unnamed;

/** The source editor sheet's state: a sheet that opens fully, and asks before it is hidden while edits are unsaved. */
public final class BottomSheetState extends ModalSheetState {
    public BottomSheetState(UnaryFunction confirmValueChange) {
        super(true, confirmValueChange);
    }
}
