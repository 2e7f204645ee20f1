package unnamed;

import java.util.Map;

/**
 * The measure result that a measure scope's createLayout builds: the size, the alignment lines
 * and the placement block, which runs against the scope's placement target when the node places
 * its children. With no target (intrinsic measuring) nothing is placed.
 */
public final class SimpleMeasureResult implements mu1 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final RulerBlock rulers;
    public final ValueConsumer placementBlock;
    public final PlacementTarget target;

    public SimpleMeasureResult(int width, int height, Map alignmentLines, RulerBlock rulers, ValueConsumer placementBlock, PlacementTarget target) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placementBlock = placementBlock;
        this.target = target;
    }

    @Override
    public int g() {
        return this.width;
    }

    @Override
    public int d() {
        return this.height;
    }

    @Override
    public Map a() {
        return this.alignmentLines;
    }

    @Override
    public void b() {
        if (this.placementBlock != null && this.target != null) {
            this.placementBlock.accept(this.target);
        }
    }

    @Override
    public Object e() {
        return this.rulers;
    }
}
