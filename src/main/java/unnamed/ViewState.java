package unnamed;

/** Two view options and their extras, as PackListCollector case 1 combines them. */
public final class ViewState {
    public final ViewOption first;
    public final ViewOption second;
    public final ViewExtras extras;

    public ViewState(ViewOption first, ViewOption second, ViewExtras extras) {
        this.first = first;
        this.second = second;
        this.extras = extras;
    }
}
