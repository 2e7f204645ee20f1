package unnamed;

/** The renderer of a vector painter's tree: the tint and viewport size it draws with (states, so a change redraws) and the image's name. */
public final class VectorRenderer {
    public final VectorGroup root;
    public final MutableFlag tintFilterState = (MutableFlag) StateFactory.mutableStateOf(null);
    public final MutableFlag viewportSizeState = (MutableFlag) StateFactory.mutableStateOf(new SizeValue(0L));
    public String name = "";

    public VectorRenderer(VectorGroup root) {
        this.root = root;
    }
}
