package unnamed;

/**
 * A modal sheet's state under the name the quick-action editor holds it by; every PickerModel (the
 * name most screens use) is one.
 */
public class SheetState extends FormatState {
    public SheetState(boolean skipPartiallyExpanded) {
        super(skipPartiallyExpanded);
    }
}
