package unnamed;

/** The drawing a RenderLayer records: called with the draw scope to paint into. */
public interface DrawBlock {
    void draw(DrawScope scope);
}
