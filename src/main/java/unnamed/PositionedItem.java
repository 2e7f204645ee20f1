package unnamed;

/** An item placed at a point, as KindComparator kind 9 orders items (row by row: y, then x). */
public class PositionedItem {
    public final android.graphics.PointF position;

    public PositionedItem(android.graphics.PointF position) {
        this.position = position;
    }
}
