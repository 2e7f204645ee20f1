package unnamed;

/** A vector painter: its tree's renderer and its size and auto-mirror flag (states, so a change redraws). */
public final class VectorPainterState {
    public final VectorRenderer renderer;
    public final MutableFlag sizeState = (MutableFlag) StateFactory.mutableStateOf(new SizeValue(0L));
    public final MutableFlag autoMirrorState = (MutableFlag) StateFactory.mutableStateOf(Boolean.FALSE);

    public VectorPainterState(VectorGroup root) {
        this.renderer = new VectorRenderer(root);
    }
}
