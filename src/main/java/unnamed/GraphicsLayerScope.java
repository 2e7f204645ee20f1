package unnamed;

/**
 * The scope a graphicsLayer block gets under the name its first-commit blocks cast it to
 * (PulseScaleAction): the {@link LayerScope} with the density of the layer's draw scope and the
 * shape the block sets (LayerElement clips nothing to it).
 */
public final class GraphicsLayerScope extends LayerScope {
    public final Density2 density;
    public Shape shape;

    public GraphicsLayerScope(Density2 density) {
        this.density = density;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }
}
