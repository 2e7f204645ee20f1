package unnamed;

/**
 * One choice of a picker whose value a tap selects (ActionTask2 kind 13: the selected state takes
 * the item's value, and the picker closes). A mark being edited is one, its value the mark's id.
 */
public class Item {
    public final Object value;

    public Item(Object value) {
        this.value = value;
    }
}
