package unnamed;

import java.time.Instant;

/** Static helpers the program reaches under this name; here, reading a column of a statement. */
public final class ComposableHost {
    private ComposableHost() {
    }

    /** The epoch-millisecond column as an Instant, or null for SQL NULL. */
    public static Instant readNullableInstant(SqliteStatement statement, int index) {
        return statement.isNull(index) ? null : Instant.ofEpochMilli(statement.getLong(index));
    }

    /** The modifier clipped to the shape (see ClipModifiers.clip). */
    public static ComposeModifier clip(Modifier2 modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** The modifier clipped to its bounds. */
    public static ComposeModifier clipToBounds(Modifier2 modifier) {
        return ClipModifiers.clip(modifier, RoundedShape.RECTANGLE);
    }

    /** The modifier followed by a border of width dp in the colour along the shape (see ClipBorder.border). */
    public static ComposeModifier border(Modifier2 modifier, float width, long color, Shape shape) {
        return ClipBorder.border(modifier, width, color, shape);
    }

    /** The parcelable under key in the bundle, read as clazz (Bundle.getParcelable by class from API 33). */
    public static Object getParcelableCompat(android.os.Bundle bundle, String key, Class clazz) {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            return bundle.getParcelable(key, clazz);
        }
        return bundle.getParcelable(key);
    }

    /**
     * The boxes that the text from start to end takes in the layout, one a line: from the range's
     * start (or the line's left) to its end (or the line's right), the line's full height.
     */
    public static java.util.List getBoundingBoxes(TextLayout layout, int start, int end) {
        java.util.ArrayList<BoxRect> boxes = new java.util.ArrayList<>();
        android.text.StaticLayout text = layout.layout;
        int length = text.getText().length();
        start = Math.max(0, Math.min(start, length));
        end = Math.max(start, Math.min(end, length));
        if (start == end) {
            return boxes;
        }
        int first = text.getLineForOffset(start);
        int last = text.getLineForOffset(end);
        for (int line = first; line <= last; line++) {
            float left = line == first ? text.getPrimaryHorizontal(start) : text.getLineLeft(line);
            float right = line == last ? text.getPrimaryHorizontal(end) : text.getLineRight(line);
            if (line == last && end == text.getLineStart(line) && line > first) {
                break;
            }
            boxes.add(new BoxRect(Math.min(left, right), text.getLineTop(line), Math.max(left, right), text.getLineBottom(line)));
        }
        return boxes;
    }

    /** The parts of [start, end) of the text line by line (see MarkPainter.lineSegments). */
    public static java.util.List lineSegments(TextLayout layout, int start, int end) {
        return MarkPainter.lineSegments(layout, start, end);
    }
}
