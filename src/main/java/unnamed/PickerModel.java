package unnamed;

/**
 * The state of a modal bottom sheet under the name most screens hold it by (Sheets.rememberSheetState
 * makes one; the word-export date sheet builds one with all its settings). The host's sheet is not
 * dragged, so the drag thresholds and confirmValueChange are kept only as given.
 */
public class PickerModel extends SheetState {
    public final Action positionalThreshold;
    public final Action velocityThreshold;
    public final Object initialValue;
    public final ValueConsumer confirmValueChange;

    public PickerModel(boolean skipPartiallyExpanded) {
        this(skipPartiallyExpanded, null, null, null, null);
    }

    public PickerModel(boolean skipPartiallyExpanded, Action positionalThreshold, Action velocityThreshold, Object initialValue,
            ValueConsumer confirmValueChange) {
        super(skipPartiallyExpanded);
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.initialValue = initialValue;
        this.confirmValueChange = confirmValueChange;
    }
}
