package unnamed;

/**
 * The node of a scrolling container: it measures what it holds without a bound along its axis,
 * shows the part its scroll position points at (cut to its own area), and moves that position as
 * a pointer drags across it (past a slop of 8 dp, consuming those moves and their release, so that
 * a drag is no tap on what lies under).
 */
public final class ScrollNode extends ModifierNodeBase implements MeasureModifier, DrawModifier, LifecycleCallbacks {
    static final float TOUCH_SLOP_DP = 8f;

    public ScrollOffsetState state;
    public boolean vertical;
    public boolean reverse;
    public boolean scrollable;
    private final Runnable onScroll = this::invalidate;
    private float dragged;
    private boolean dragging;

    void set(ScrollOffsetState state, boolean vertical, boolean reverse, boolean scrollable) {
        if (this.state != state) {
            if (this.state != null) {
                this.state.removeListener(this.onScroll);
            }
            state.addListener(this.onScroll);
        }
        this.state = state;
        this.vertical = vertical;
        this.reverse = reverse;
        this.scrollable = scrollable;
        invalidate();
    }

    @Override
    public void onDetach() {
        if (this.state != null) {
            this.state.removeListener(this.onScroll);
        }
    }

    @Override
    public MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
        long childConstraints = this.vertical
                ? BitUtil.create(BitUtil.minWidth(constraints), BitUtil.maxWidth(constraints), 0, BitUtil.INFINITY)
                : BitUtil.create(0, BitUtil.INFINITY, BitUtil.minHeight(constraints), BitUtil.maxHeight(constraints));
        final se2 placeable = measurable.measure(childConstraints);
        int width = BitUtil.constrainWidth(constraints, placeable.width);
        int height = BitUtil.constrainHeight(constraints, placeable.height);
        final int range = this.vertical ? placeable.height - height : placeable.width - width;
        this.state.setMaxValue(range);
        return scope.createLayout(width, height, EmptyMap.INSTANCE, new ValueConsumer() {
            @Override
            public Object accept(Object target) {
                int value = Math.min(ScrollNode.this.state.getValue(), Math.max(0, range));
                int offset = ScrollNode.this.reverse ? value - Math.max(0, range) : -value;
                ((PlacementTarget) target).place(placeable, ScrollNode.this.vertical ? 0 : offset, ScrollNode.this.vertical ? offset : 0);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void draw(DrawScope scope) {
        int saved = scope.canvas.save();
        scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
        scope.finish();
        scope.canvas.restoreToCount(saved);
    }

    @Override
    public void onEvent(PointerEventState event, ExecutionPhase phase, long size) {
        if (!this.scrollable || phase != ExecutionPhase.Main || event.items.isEmpty()) {
            return;
        }
        PointerInputChange change = (PointerInputChange) event.items.get(0);
        if (!change.previousPressed || !change.pressed) {
            if (this.dragging) {
                change.consume();
            }
            this.dragging = false;
            this.dragged = 0f;
            return;
        }
        if (change.isConsumed()) {
            return;
        }
        float delta = this.vertical ? Dimension.y(change.position) - Dimension.y(change.previousPosition)
                : Dimension.x(change.position) - Dimension.x(change.previousPosition);
        this.dragged += delta;
        float density = this.layoutNode != null ? this.layoutNode.getDensity().getDensity() : 1f;
        if (!this.dragging && Math.abs(this.dragged) > TOUCH_SLOP_DP * density) {
            this.dragging = true;
            delta = this.dragged;
        }
        if (this.dragging) {
            scrollNested(delta);
            change.consume();
        }
    }

    /**
     * Moves the scroll position by a drag of delta pixels along the axis. The nested-scroll
     * connections around this container (on its own chain before it, then on its parents') take
     * their part first, outermost first; the container moves by the rest; what it could not take
     * is offered back to them, innermost first.
     */
    private void scrollNested(float delta) {
        java.util.ArrayList<ScrollConnection> connections = new java.util.ArrayList<>();
        ComposeUiNode node = this.layoutNode;
        int end = node != null ? node.nodes.indexOf(this) : -1;
        while (node != null) {
            for (int i = (end >= 0 ? end : node.nodes.size()) - 1; i >= 0; i--) {
                ListNodeBase candidate = node.nodes.get(i);
                if (candidate instanceof NestedScrollElement.Node && ((NestedScrollElement.Node) candidate).connection != null) {
                    connections.add(((NestedScrollElement.Node) candidate).connection);
                }
            }
            node = node.parent;
            end = -1;
        }
        float left = delta;
        for (int i = connections.size() - 1; i >= 0; i--) {
            left -= axis(connections.get(i).onPreScroll(offset(left), 1));
        }
        int moved = this.state.scrollBy(Math.round(this.reverse ? left : -left));
        float consumed = this.reverse ? moved : -moved;
        float rest = left - consumed;
        for (ScrollConnection connection : connections) {
            float taken = axis(connection.onPostScroll(offset(consumed), offset(rest), 1));
            consumed += taken;
            rest -= taken;
        }
    }

    private long offset(float distance) {
        return this.vertical ? Dimension.pack(0f, distance) : Dimension.pack(distance, 0f);
    }

    private float axis(long offset) {
        return this.vertical ? Dimension.y(offset) : Dimension.x(offset);
    }

    @Override
    public void finish() {
        this.dragging = false;
        this.dragged = 0f;
    }
}
