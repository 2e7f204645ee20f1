package unnamed;

/** A drawing modifier node under the name some nodes use; see DrawModifier. */
public interface ContentDrawer {
    void draw(DrawingContext scope);
}
