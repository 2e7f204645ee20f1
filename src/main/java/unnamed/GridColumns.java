package unnamed;

/** A lazy grid's columns: a fixed count of equal columns (GridCells.Fixed). */
public final class GridColumns {
    public final int count;

    public GridColumns(int count) {
        this.count = count;
    }
}
