package unnamed;

/** The rule between the questions and the answers. */
public final class DividerItem implements ExportItem {
    public static final DividerItem INSTANCE = new DividerItem();

    private DividerItem() {
    }

    @Override
    public String toString() {
        return "DividerItem";
    }
}
