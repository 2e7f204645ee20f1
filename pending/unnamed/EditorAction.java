/*
 * Runs one editor command, chosen by $tag, against the shared ReviewRepo. Tag 0 reports whether
 * editing is allowed, tag 1 selects all text, and any other tag fires onDone if one is set.
 */
package unnamed;

public final class EditorAction implements Action {
    public final byte $tag;
    public final ReviewRepo editor;

    public EditorAction(ReviewRepo reviewRepo, byte b) {
        this.$tag = b;
        this.editor = reviewRepo;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ReviewRepo reviewRepo = this.editor;
        switch ($tag) {
            case 0:
                // The ternary is null only when isReadOnly is set, so this returns true exactly
                // for writable editors.
                return Boolean.valueOf((reviewRepo.isReadOnly ? null : unit) != null);
            case 1:
                // The range runs from 0 to the buffer length. The selection is recorded in history
                // before the cursor and selection move to its end, and notifyChanged(true) runs
                // last.
                Selection selectionAll = ReviewRepo.selectAll(reviewRepo.currentEditorState().buffer, WireTypes.packRange(0, reviewRepo.currentEditorState().buffer.value.length()));
                reviewRepo.history.record(selectionAll);
                reviewRepo.cursor = new IntPair(selectionAll.end);
                reviewRepo.selection = Selection.copy(reviewRepo.selection, null, selectionAll.end, 5);
                reviewRepo.notifyChanged(true);
                return Unit.INSTANCE;
            default:
                Action action = reviewRepo.onDone;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
