package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A node of the layout tree that composition builds: it measures its children with its measure
 * policy, after the layout modifiers of its modifier chain have had their say, places them where
 * the policy's result puts them, and draws the draw modifiers of its chain around them. The tree
 * hangs off the host view (ComposeView), which measures it, draws it and passes taps to it.
 *
 * <p>Each layout modifier gets a layer of its own, outermost first, and the node's own policy the
 * innermost; the other modifier nodes draw in the layer of the next layout modifier after them,
 * or in the innermost one.
 */
public final class ComposeUiNode extends UiNode implements gu1 {
    /** Builds a node; the composer's createNode calls it. */
    public static final ComposeNodeFactories CONSTRUCTOR = new ComposeNodeFactories() {
        @Override
        public Object invoke() {
            return new ComposeUiNode();
        }
    };
    /** The constructor under the name some screens read it by. */
    public static final NodeConstructor nodeFactory = CONSTRUCTOR;
    public static final NodeConstructor Constructor = CONSTRUCTOR;
    public static final NodeConstructor nodeConstructor = CONSTRUCTOR;
    public static final NodeConstructor factory = CONSTRUCTOR;
    public static final Setter SET_MEASURE_POLICY = new Setter(0);
    public static final Setter SET_MODIFIER = new Setter(1);
    public static final Setter SET_LOCAL_MAP = new Setter(2);
    public static final Setter SET_COMPOSITE_KEY_HASH = new Setter(3);
    /** Applied after the properties; the stand-in layout has nothing more to set. */
    public static final Setter APPLY = new Setter(4);

    /** The policy a node has before composition sets one: it has no children to place. */
    private static final MeasurePolicy EMPTY_POLICY = new MeasurePolicy() {
        @Override
        public MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
            return scope.createLayout(BitUtil.minWidth(constraints), BitUtil.minHeight(constraints), EmptyMap.INSTANCE, null);
        }
    };
    private static final Density2 DEFAULT_DENSITY = new Density2() {
        @Override
        public float getDensity() {
            return 1f;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    };

    public ComposeUiNode parent;
    public final ArrayList<ComposeUiNode> children = new ArrayList<>();
    public MeasurePolicy measurePolicy = EMPTY_POLICY;
    public Modifier2 modifier = IdentityModifier.INSTANCE;
    public Object localMap;
    public int compositeKeyHash;
    /** The host view while this node is in its tree. */
    public ComposeView owner;

    /** The elements of the modifier chain that have nodes, and those nodes, in chain order. */
    private final ArrayList<ModifierNodeElement> elements = new ArrayList<>();
    public final ArrayList<ListNodeBase> nodes = new ArrayList<>();
    private Layer outer = new Layer(this, null);
    private Layer inner = this.outer;
    private boolean placed;

    public Density2 getDensity() {
        return this.owner != null ? this.owner.density : DEFAULT_DENSITY;
    }

    public LayoutDirection getLayoutDirection() {
        return this.owner != null ? this.owner.layoutDirection : LayoutDirection.Ltr;
    }

    public void insertAt(int index, ComposeUiNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parent = this;
        this.children.add(index, child);
        if (this.owner != null) {
            child.attach(this.owner);
        }
        invalidate();
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            ComposeUiNode child = this.children.remove(i);
            if (child.owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        invalidate();
    }

    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        ArrayList<ComposeUiNode> moved = new ArrayList<>(this.children.subList(from, from + count));
        this.children.subList(from, from + count).clear();
        // A move downwards counts the target before the moved nodes were taken out.
        int target = from > to ? to : to - count;
        this.children.addAll(target, moved);
        invalidate();
    }

    public void removeAll() {
        removeAt(0, this.children.size());
    }

    void attach(ComposeView owner) {
        this.owner = owner;
        for (ListNodeBase node : this.nodes) {
            node.attach(this);
        }
        for (ComposeUiNode child : this.children) {
            child.attach(owner);
        }
    }

    void detach() {
        for (ComposeUiNode child : this.children) {
            child.detach();
        }
        for (ListNodeBase node : this.nodes) {
            if (node.isAttached) {
                node.detach();
            }
        }
        this.owner = null;
    }

    /** Asks the host view to measure and draw the tree again. */
    public void invalidate() {
        if (this.owner != null) {
            this.owner.requestLayout();
            this.owner.invalidate();
        }
    }

    public void setMeasurePolicy(MeasurePolicy policy) {
        this.measurePolicy = policy;
        invalidate();
    }

    /**
     * Takes a new modifier chain: an element equal to the one at the same place keeps its node,
     * one of the same class updates it, any other replaces it with a node of its own.
     */
    public void setModifier(Modifier2 modifier) {
        this.modifier = modifier;
        ArrayList<ModifierNodeElement> next = new ArrayList<>();
        collect(modifier, next);
        ArrayList<ListNodeBase> nextNodes = new ArrayList<>(next.size());
        for (int i = 0; i < next.size(); i++) {
            ModifierNodeElement element = next.get(i);
            ModifierNodeElement previous = i < this.elements.size() ? this.elements.get(i) : null;
            ListNodeBase node;
            if (previous != null && previous.getClass() == element.getClass()) {
                node = this.nodes.get(i);
                if (!previous.equals(element)) {
                    element.update(node);
                }
            } else {
                if (previous != null && this.nodes.get(i).isAttached) {
                    this.nodes.get(i).detach();
                }
                node = element.create();
                if (this.owner != null) {
                    node.attach(this);
                }
            }
            nextNodes.add(node);
        }
        for (int i = next.size(); i < this.nodes.size(); i++) {
            if (this.nodes.get(i).isAttached) {
                this.nodes.get(i).detach();
            }
        }
        this.elements.clear();
        this.elements.addAll(next);
        this.nodes.clear();
        this.nodes.addAll(nextNodes);
        buildLayers();
        invalidate();
    }

    private static void collect(Modifier2 modifier, List<ModifierNodeElement> out) {
        if (modifier instanceof ChainedTransform) {
            collect(((ChainedTransform) modifier).first, out);
            collect(((ChainedTransform) modifier).second, out);
        } else if (modifier instanceof ModifierNodeElement) {
            out.add((ModifierNodeElement) modifier);
        }
    }

    private void buildLayers() {
        Layer first = null;
        Layer last = null;
        ArrayList<ListNodeBase> pending = new ArrayList<>();
        for (ListNodeBase node : this.nodes) {
            pending.add(node);
            if (node instanceof MeasureModifier) {
                Layer layer = new Layer(this, (MeasureModifier) node);
                layer.decorations.addAll(pending);
                pending.clear();
                if (last == null) {
                    first = layer;
                } else {
                    last.wrapped = layer;
                }
                last = layer;
            }
        }
        Layer innermost = new Layer(this, null);
        innermost.decorations.addAll(pending);
        if (last == null) {
            first = innermost;
        } else {
            last.wrapped = innermost;
        }
        this.outer = first;
        this.inner = innermost;
    }

    // Measurable: the parent measures and places the outermost layer.

    @Override
    public se2 measure(long constraints) {
        this.placed = false;
        return this.outer.measure(constraints);
    }

    /** The data the parent data nodes of the chain leave, folded from the innermost out. */
    @Override
    public Object parentData() {
        Object data = null;
        for (int i = this.nodes.size() - 1; i >= 0; i--) {
            if (this.nodes.get(i) instanceof TextModifier) {
                data = ((TextModifier) this.nodes.get(i)).applyTo(getDensity(), data);
            }
        }
        return data;
    }

    // Intrinsic sizes go through the modifier chain, as measuring does: a size modifier bounds them.

    @Override
    public int minWidth(int height) {
        return this.outer.minWidth(height);
    }

    @Override
    public int maxWidth(int height) {
        return this.outer.maxWidth(height);
    }

    @Override
    public int minHeight(int width) {
        return this.outer.minHeight(width);
    }

    @Override
    public int maxHeight(int width) {
        return this.outer.maxHeight(width);
    }

    int intrinsic(MeasurePolicy policy, IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight, int size) {
        if (!(policy instanceof IntrinsicMeasurePolicy)) {
            return 0;
        }
        IntrinsicMeasurePolicy intrinsics = (IntrinsicMeasurePolicy) policy;
        if (widthHeight == IntrinsicWidthHeight.Width) {
            return minMax == IntrinsicMinMax.Min ? intrinsics.minIntrinsicWidth(this.inner, this.children, size)
                    : intrinsics.maxIntrinsicWidth(this.inner, this.children, size);
        }
        return minMax == IntrinsicMinMax.Min ? intrinsics.minIntrinsicHeight(this.inner, this.children, size)
                : intrinsics.maxIntrinsicHeight(this.inner, this.children, size);
    }

    /** Whether the parent placed this node in its last layout. */
    public boolean isPlaced() {
        return this.placed;
    }

    public int getWidth() {
        return this.outer.width;
    }

    public int getHeight() {
        return this.outer.height;
    }

    /** Left edge in the parent's content area, as last placed. */
    public int getX() {
        return (int) (this.outer.position >> 32);
    }

    /** Top edge in the parent's content area, as last placed. */
    public int getY() {
        return (int) this.outer.position;
    }

    /** Places this node, the root of the tree, at the top left of the host view. */
    void placeAsRoot() {
        this.outer.drawFrame(0L, 0f, null);
    }

    /** Draws this node and its children; the canvas origin is the parent's content area. */
    void draw(Canvas canvas) {
        // Popups are drawn by the host after the tree (PopupLayer).
        if (!this.placed || PopupLayer.isPopup(this)) {
            return;
        }
        this.outer.draw(canvas);
    }

    void drawChildren(Canvas canvas) {
        for (ComposeUiNode child : this.children) {
            child.draw(canvas);
        }
    }

    /**
     * The modifier nodes under a point of the parent's content area, children before their
     * parents and later siblings before earlier ones, so the first is the topmost; each with the
     * point in its own area.
     */
    void nodesAt(float x, float y, List<Hit> out) {
        if (!this.placed || PopupLayer.isPopup(this)) {
            return;
        }
        this.outer.nodesAt(x, y, out);
    }

    /**
     * The bounds (in the host view's pixels) of the area of the first placed node, this or under
     * it, whose modifier chain carries a test tag of the given name; originX and originY are the
     * top left of the parent's content area.
     */
    android.graphics.Rect boundsOfTag(String tag, int originX, int originY) {
        if (!this.placed || PopupLayer.isPopup(this)) {
            return null;
        }
        int x = originX;
        int y = originY;
        for (Layer layer = this.outer; layer != null; layer = layer.wrapped) {
            x += (int) (layer.position >> 32);
            y += (int) layer.position;
            for (ListNodeBase node : layer.decorations) {
                if (node instanceof TestTagNode && tag.equals(((TestTagNode) node).tag)) {
                    return new android.graphics.Rect(x, y, x + layer.width, y + layer.height);
                }
            }
        }
        for (ComposeUiNode child : this.children) {
            android.graphics.Rect bounds = child.boundsOfTag(tag, x, y);
            if (bounds != null) {
                return bounds;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "ComposeUiNode(children=" + this.children.size() + ", policy=" + this.measurePolicy + ")";
    }

    /**
     * One step of the node's measuring: a layout modifier over the rest of the chain, or (with no
     * modifier) the node's own policy over its children. It is the placeable of that step and the
     * scope its measure runs in.
     */
    static final class Layer extends se2 implements FlowBuilder, LayoutFactory, IntrinsicScope {
        final ComposeUiNode node;
        final MeasureModifier modifier;
        /** The step inside this one; null for the innermost. */
        Layer wrapped;
        /** Modifier nodes that draw and take taps in this step's area. */
        final ArrayList<ListNodeBase> decorations = new ArrayList<>();
        MeasureResult result;
        /** Top left in the enclosing area, x in the high 32 bits. */
        long position;

        Layer(ComposeUiNode node, MeasureModifier modifier) {
            this.node = node;
            this.modifier = modifier;
        }

        @Override
        public se2 measure(long constraints) {
            setMeasurementConstraints(constraints);
            MeasureResult result = this.modifier != null
                    ? this.modifier.measure(this, this.wrapped, constraints)
                    : this.node.measurePolicy.measure(this, this.node.children, constraints);
            this.result = result;
            setMeasuredSize(BitUtil.packSize(result.g(), result.d()));
            return this;
        }

        @Override
        public void drawFrame(long position, float zIndex, ValueConsumer layerBlock) {
            this.position = position;
            if (this == this.node.outer) {
                this.node.placed = true;
            }
            this.result.b();
        }

        @Override
        public int measureHeight(AlignmentKey line) {
            return Integer.MIN_VALUE;
        }

        @Override
        public mu1 createLayoutFull(int width, int height, Map map, RulerBlock rulers, ValueConsumer placement) {
            return new SimpleMeasureResult(width, height, map, rulers, placement, new re2(width, getLayoutDirection()));
        }

        @Override
        public Object parentData() {
            return this.node.parentData();
        }

        @Override
        public int minWidth(int height) {
            return intrinsic(IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, height);
        }

        @Override
        public int maxWidth(int height) {
            return intrinsic(IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, height);
        }

        @Override
        public int minHeight(int width) {
            return intrinsic(IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, width);
        }

        @Override
        public int maxHeight(int width) {
            return intrinsic(IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, width);
        }

        /** The innermost step asks the node's policy; a size modifier bounds what the steps inside it give; others pass it on. */
        private int intrinsic(IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight, int size) {
            if (this.modifier == null) {
                return this.node.intrinsic(this.node.measurePolicy, minMax, widthHeight, size);
            }
            if (this.modifier instanceof SizeNode) {
                return ((SizeNode) this.modifier).intrinsic(this, this.wrapped, minMax, widthHeight, size);
            }
            return widthHeight == IntrinsicWidthHeight.Width
                    ? (minMax == IntrinsicMinMax.Min ? this.wrapped.minWidth(size) : this.wrapped.maxWidth(size))
                    : (minMax == IntrinsicMinMax.Min ? this.wrapped.minHeight(size) : this.wrapped.maxHeight(size));
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return this.node.getLayoutDirection();
        }

        @Override
        public float getDensity() {
            return this.node.getDensity().getDensity();
        }

        @Override
        public float getFontScale() {
            return this.node.getDensity().getFontScale();
        }

        void draw(Canvas canvas) {
            int save = canvas.save();
            canvas.translate((int) (this.position >> 32), (int) this.position);
            drawDecoration(canvas, 0);
            canvas.restoreToCount(save);
        }

        /** Draws the draw nodes from index on, each around the rest, then what lies inside. */
        private void drawDecoration(Canvas canvas, int index) {
            for (int i = index; i < this.decorations.size(); i++) {
                ListNodeBase node = this.decorations.get(i);
                if (node instanceof DrawModifier || node instanceof ContentDrawer) {
                    int next = i + 1;
                    DrawScope scope = new DrawScope(canvas, this.width, this.height, this.node.getDensity(),
                            getLayoutDirection(), () -> drawDecoration(canvas, next));
                    if (node instanceof DrawModifier) {
                        ((DrawModifier) node).draw(scope);
                    } else {
                        ((ContentDrawer) node).draw(scope);
                    }
                    return;
                }
            }
            if (this.wrapped != null) {
                this.wrapped.draw(canvas);
            } else {
                this.node.drawChildren(canvas);
            }
        }

        void nodesAt(float x, float y, List<Hit> out) {
            float localX = x - (int) (this.position >> 32);
            float localY = y - (int) this.position;
            if (localX < 0 || localY < 0 || localX >= this.width || localY >= this.height) {
                return;
            }
            if (this.wrapped != null) {
                this.wrapped.nodesAt(localX, localY, out);
            } else {
                for (int i = this.node.children.size() - 1; i >= 0; i--) {
                    this.node.children.get(i).nodesAt(localX, localY, out);
                }
            }
            for (int i = this.decorations.size() - 1; i >= 0; i--) {
                out.add(new Hit(this.decorations.get(i), localX, localY, this.width, this.height));
            }
        }
    }

    /** A modifier node under a point, with the point and the size of the node's area. */
    static final class Hit {
        final ListNodeBase node;
        final float x;
        final float y;
        final int width;
        final int height;

        Hit(ListNodeBase node, float x, float y, int width, int height) {
            this.node = node;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    /** The property setters the composer applies to the current node. */
    public static final class Setter extends ModifierLocal implements NodeSetter, q40, SetterKey, NodeUpdate, HashApplier, NodeCallback, NodeEffect, NodeCheck, KeyHashSetter, ComposeKey {
        private final int kind;

        private Setter(int kind) {
            super((byte) kind);
            this.kind = kind;
        }

        @Override
        public Object f(Object target, Object value) {
            ComposeUiNode node = (ComposeUiNode) target;
            switch (this.kind) {
                case 0:
                    node.setMeasurePolicy((MeasurePolicy) value);
                    break;
                case 1:
                    node.setModifier((Modifier2) value);
                    break;
                case 2:
                    node.localMap = value;
                    break;
                case 3:
                    node.compositeKeyHash = ((Number) value).intValue();
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /** The node constructor as the export button emits its box (ComposerKt's CONSTRUCTOR). */
    public static final NodeConstructor W = CONSTRUCTOR;
}
