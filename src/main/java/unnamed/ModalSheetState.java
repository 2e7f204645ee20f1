package unnamed;

/**
 * The state of a modal bottom sheet under its short name (TaskRunner's sheet jobs, the month
 * picker): ui's {@link PickerModel} with the value the sheet rests at ({@link #c()}), the moves the
 * sheet jobs make ({@link SheetController}) and the drag state that holds the check on a new
 * value ({@code d.d}). Like its base, it is shown while its sheet is composed, until hidden.
 */
public class ModalSheetState extends PickerModel implements SheetController {
    public final Drag d;
    private ModalSheetValue current;

    public ModalSheetState(boolean skipPartiallyExpanded, UnaryFunction confirmValueChange) {
        super(skipPartiallyExpanded, null, null, ModalSheetValue.Hidden, confirmValueChange);
        this.d = new Drag(confirmValueChange != null ? confirmValueChange : value -> Boolean.TRUE);
        this.current = skipPartiallyExpanded ? ModalSheetValue.Expanded : ModalSheetValue.PartiallyExpanded;
    }

    /** The value the sheet rests at now. */
    public final ModalSheetValue c() {
        return this.current;
    }

    @Override
    public boolean isVisible() {
        return this.current != ModalSheetValue.Hidden;
    }

    @Override
    public void show() {
        this.current = this.skipPartiallyExpanded ? ModalSheetValue.Expanded : ModalSheetValue.PartiallyExpanded;
    }

    @Override
    public void expand() {
        this.current = ModalSheetValue.Expanded;
    }

    /** Opens the sheet at part height; a sheet that skips that height has none to go to. */
    @Override
    public void collapse() {
        if (this.skipPartiallyExpanded) {
            throw new IllegalStateException("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled");
        }
        this.current = ModalSheetValue.PartiallyExpanded;
    }

    @Override
    public void hide() {
        super.hide();
        this.current = ModalSheetValue.Hidden;
    }

    /** The sheet's drag state: d asks whether the sheet may move to a value. */
    public static final class Drag {
        public final UnaryFunction d;

        public Drag(UnaryFunction d) {
            this.d = d;
        }
    }
}
