/*
 * Placement callback run on scope. For each pair in series, it passes every se2 in the pair's list
 * to scope.m at the item's rounded x, at its y shifted by offset and padding, with a last argument
 * of 0. Then, for each triple in points, it does the same at the triple's integer coordinates with
 * a float taken from values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SeriesRenderer implements ValueConsumer {
    public final float offset;
    public final ArrayList series;
    public final float padding;
    public final ArrayList points;
    public final ArrayList values;

    public SeriesRenderer(ArrayList series, float offset, float padding, ArrayList points, ArrayList values) {
        this.series = series;
        this.offset = offset;
        this.padding = padding;
        this.points = points;
        this.values = values;
    }

    @Override
    public final Object accept(Object obj) {
        re2 scope = (re2) obj;
        Iterator it = this.series.iterator();
        while (it.hasNext()) {
            Pair3 pair = (Pair3) it.next();
            PositionedItem item = (PositionedItem) pair.first;
            List list = (List) pair.second;
            int x = RoundUtil.roundToInt(item.position.x);
            float itemY = item.position.y;
            float offset = this.offset;
            float padding = this.padding;
            // Example: y 100.4, offset 30 and padding 8 give round(78.4) = 78.
            int y = RoundUtil.roundToInt((itemY - offset) + padding);
            Iterator placeables = list.iterator();
            while (placeables.hasNext()) {
                scope.m((se2) placeables.next(), x, y, 0.0f);
            }
        }
        Iterator pointIterator = this.points.iterator();
        int i = 0;
        while (pointIterator.hasNext()) {
            int next = i + 1;
            Trio trio = (Trio) pointIterator.next();
            int pointX = ((Number) trio.first).intValue();
            int pointY = ((Number) trio.second).intValue();
            Iterator placeables = ((List) trio.third).iterator();
            while (placeables.hasNext()) {
                // values is indexed by the triple's position in points, so it needs one entry per
                // triple, and all placeables of one triple share that entry.
                Object value = this.values.get(i);
                scope.m((se2) placeables.next(), pointX, pointY, ((Number) value).floatValue());
            }
            i = next;
        }
        return y34.a;
    }
}
