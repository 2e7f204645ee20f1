package unnamed;

/** A modifier node that draws: in draw it paints and calls drawContent for what lies under it. */
public interface DrawModifier {
    void draw(DrawScope scope);
}
