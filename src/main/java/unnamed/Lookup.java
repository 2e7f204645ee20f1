package unnamed;

/**
 * A draw style as a text span applies it (PaintStyleSpan): the fill ({@link EmptyMarker2#INSTANCE})
 * or a stroke ({@link StrokeStyle}). No member is called on it (TypeRegistry implements it too).
 */
public interface Lookup {
}
