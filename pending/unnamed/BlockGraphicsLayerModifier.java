/*
 * A layout modifier node that measures its child with the incoming constraints and reports the
 * placeable's e and f as the layout's width and height, placing the child through a
 * PlacementBlock. Its l0 callback decides whether a shape is applied to the receiver. When the
 * coordinator's R flag is clear, it gets shape and clip by running the block s on a shared
 * ReusableLayer. Otherwise it takes them from the coordinator's N and Q fields. The shape is
 * applied only when clip is true.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends ModifierNodeBase implements MeasureModifier, s13 {
    /**
     * Block that l0 runs against the shared ReusableLayer; l0 reads the layer's shape and clip
     * right after it returns, so those are what the block controls.
     */
    public ValueConsumer s;

    public BlockGraphicsLayerModifier(ValueConsumer blockTransformations) {
        this.s = blockTransformations;
    }

    @Override
    public final boolean G0() {
        return false;
    }

    @Override
    public final MeasureResult e(
        final LayoutFactory measureScope,
        final Measurable measurable,
        final long packedKey
    ) {
        // The packed constraints are passed on unchanged, so this node adds no size of its own.
        final se2 placeable = measurable.e(packedKey);

        final int width = placeable.e;
        final int height = placeable.f;

        // Holds both the placeable and this node so placement can run later with access to the
        // node.
        PlacementBlock placementBlock = new PlacementBlock(placeable, this, (byte) 14);
        return measureScope.createLayout(width, height, EmptyMap.INSTANCE, placementBlock);
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final void l0(final b23 receiver) {
        LayerShape shape;
        final boolean clip;
        final s12 coordinator = ComposableHost.requireCoordinator(this, 2);
        if (!coordinator.R) {
            // Reuse one shared layer scope and run the block on it without observing state reads
            final ReusableLayer shared = ka.i0;
            // The layer is created once and kept in the static ka.i0; each later call resets it
            // before reuse so this run does not start from the previous block's values.
            if (shared == null) {
                ka.i0 = new ReusableLayer();
            } else {
                shared.reset();
            }
            final ReusableLayer layer = ka.i0;

            // The block sees the coordinator's density and its size converted by toSize, so both
            // must be set before the block runs.
            layer.density = coordinator.y.C;
            layer.size = ComposableHost.toSize(coordinator.g);

            final Snapshot2 previous = FlowCollector2.current();
            ValueConsumer observer;
            if (previous != null) {
                observer = previous.readObserver();
            } else {
                observer = null;
            }
            // The previous snapshot's read observer is kept so the finally below can restore it,
            // even if the block throws.
            final Snapshot2 current = FlowCollector2.makeCurrent(previous);

            try {
                this.s.accept(layer);
            } finally {
                FlowCollector2.restoreCurrent(previous, current, observer);
            }

            shape = layer.shape;
            clip = layer.clip;
        } else {
            // With R set, the stored N and Q are used and the block is not run at all.
            shape = coordinator.N;
            clip = coordinator.Q;
        }

        // Without clipping nothing is applied to the receiver, whatever the shape is.
        if (!clip) {
            return;
        }
        ChannelUtils.applyShape(receiver, shape);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.s + ")";
    }
}
