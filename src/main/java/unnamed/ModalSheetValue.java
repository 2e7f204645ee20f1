package unnamed;

/**
 * The value a modal sheet rests at, under its short name (ModalSheetState's current value): hidden, fully
 * expanded, or partly expanded.
 */
public enum ModalSheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
