package unnamed;

/** The scope a ContentDrawer draws in; every DrawScope is one. */
public interface DrawingContext {
    /** Draws what lies under the drawing node. */
    void finish();
}
