/*
 * Acts as the coordinator for a layout node's own measurement. It measures by running the node's
 * measure policy over its child measurables, and answers intrinsic size queries through the node's
 * intrinsics policy. It places itself and reports placement to the node's measure pass, hit-tests
 * the node's children and resolves alignment lines. An optional IntrinsicsHelper serves as the
 * lookahead delegate, and when present it answers alignment-line queries instead of the measure
 * pass.
 */
package unnamed;

public final class MeasuredNodeWrapper extends LayoutCoordinates {

    /**
     * Shared paint, built once in the static block with a one-unit stroke width; every instance
     * sees the same object.
     */
    public static final Paint DEFAULT_PAINT;

    public final MeasurePassDelegate delegate;

    /**
     * Lookahead delegate: set at construction only when the layout node has a lookahead root,
     * otherwise null until ensureLookaheadDelegate creates it, and never cleared by this class.
     */
    public IntrinsicsHelper intrinsicsHelper;

    static {
        Paint paint = AnimateUtils.createPaint();
        int i = TextRange.stable;
        paint.setColor(TextRange.BOUNDS_COLOR);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        DEFAULT_PAINT = paint;
    }

    public MeasuredNodeWrapper(ComposeUiNode layoutNode) {
        super(layoutNode);
        MeasurePassDelegate measurePassDelegate = new MeasurePassDelegate();
        measurePassDelegate.kindSet = 0;
        this.delegate = measurePassDelegate;
        // The delegate links back to this coordinator, and getTail hands out the same delegate.
        measurePassDelegate.coordinator = this;
        this.intrinsicsHelper = layoutNode.lookaheadRoot != null ? new IntrinsicsHelper(this) : null;
    }

    @Override
    public final LookaheadPlaceable getLookaheadDelegate() {
        return this.intrinsicsHelper;
    }

    @Override
    public final ModifierNode getTail() {
        return this.delegate;
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.intrinsicsHelper == null) {
            this.intrinsicsHelper = new IntrinsicsHelper(this);
        }
    }

    @Override
    public final MeasuredPlaceable measure(long j) {
        // Constraints are recorded before the policy runs, and the result is stored before
        // onMeasured; this coordinator itself is returned as the measured placeable.
        setMeasurementConstraints(j);
        ComposeUiNode layoutNode = this.layoutNode;
        NodeVector children = layoutNode.getChildren();
        Object[] content = children.content;
        int i = children.size;
        // Resets every child's usage to NotUsed before the policy runs, so a child the policy
        // leaves untouched keeps that value rather than one from an earlier pass.
        for (int i2 = 0; i2 < i; i2++) {
            ((ComposeUiNode) content[i2]).layoutDelegate.measurePass.measuredByParent = UsageByParent.NotUsed;
        }
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.getChildMeasurables(), j));
        onMeasured();
        return this;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // Policy and node come from the same holder, and the query runs against that node's inner
        // coordinator and its children; the other three intrinsic methods take the same steps with
        // a different policy call.
        FlowCache policyHolder = this.layoutNode.getIntrinsicsPolicy();
        IntrinsicMeasurePolicy policy = policyHolder.getPolicy();
        ComposeUiNode composeUiNode = (ComposeUiNode) policyHolder.node;
        return policy.minIntrinsicWidth((LayoutCoordinates) composeUiNode.nodes.innerCoordinator, composeUiNode.getChildMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        FlowCache policyHolder = this.layoutNode.getIntrinsicsPolicy();
        IntrinsicMeasurePolicy policy = policyHolder.getPolicy();
        ComposeUiNode composeUiNode = (ComposeUiNode) policyHolder.node;
        return policy.maxIntrinsicWidth((LayoutCoordinates) composeUiNode.nodes.innerCoordinator, composeUiNode.getChildMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        FlowCache policyHolder = this.layoutNode.getIntrinsicsPolicy();
        IntrinsicMeasurePolicy policy = policyHolder.getPolicy();
        ComposeUiNode composeUiNode = (ComposeUiNode) policyHolder.node;
        return policy.minIntrinsicHeight((LayoutCoordinates) composeUiNode.nodes.innerCoordinator, composeUiNode.getChildMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        FlowCache policyHolder = this.layoutNode.getIntrinsicsPolicy();
        IntrinsicMeasurePolicy policy = policyHolder.getPolicy();
        ComposeUiNode composeUiNode = (ComposeUiNode) policyHolder.node;
        return policy.maxIntrinsicHeight((LayoutCoordinates) composeUiNode.nodes.innerCoordinator, composeUiNode.getChildMeasurables(), i);
    }

    @Override
    public final void paint(long j, float f, ValueConsumer valueConsumer) {
        placeSelf(j, f, valueConsumer, null);
        // Placement is reported to the measure pass only for a full placement, not a shallow one.
        if (this.isShallowPlacing) {
            return;
        }
        this.layoutNode.layoutDelegate.measurePass.onNodePlaced();
    }

    @Override
    public final void hitTestDescendants(HitTestSource hitTestSource, long pointerPosition, HitTestResults hitTestResult, int depth, boolean isInLayer) {
        ComposeUiNode node = this.layoutNode;
        boolean hit = false;
        if (hitTestSource.shouldHitTestChildren(node)) {
            // A pointer outside the bounds still counts at depth 1 when its distance to the
            // minimum touch target is finite, but such a hit clears isInLayer for the children.
            if (isPointerInBounds(pointerPosition)) {
                hit = true;
            } else if (depth == 1 && (Float.floatToRawIntBits(distanceInMinimumTouchTarget(pointerPosition, getMinimumTouchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
                // the distance to the touch target is finite
                isInLayer = false;
                hit = true;
            }
        }
        if (hit) {
            int savedSize = hitTestResult.hitDepth;
            NodeVector sortedChildren = node.getSortedChildren();
            Object[] content = sortedChildren.content;
            // Children are visited from the end of the sorted list backward; the loop stops early
            // once the best hit has negative distance, is in layer and is outside expanded bounds,
            // and the source declines to continue.
            for (int size = sortedChildren.size - 1; -1 < size; size--) {
                ComposeUiNode composeUiNode = (ComposeUiNode) content[size];
                if (composeUiNode.isPlaced()) {
                    hitTestSource.childHitTest(composeUiNode, pointerPosition, hitTestResult, depth, isInLayer);
                    long distance = hitTestResult.findBestHitDistance();
                    if (FlowUtil.getDistance(distance) < 0.0f && FlowUtil.isInLayer(distance) && !FlowUtil.isInExpandedBounds(distance) && !hitTestSource.continuesAfterHit(hitTestResult, composeUiNode)) {
                        break;
                    }
                }
            }
            // Restores the hit depth saved before the children ran, so depth changes made by child
            // hit tests do not outlast this call.
            hitTestResult.hitDepth = savedSize;
        }
    }

    @Override
    public final int getAlignmentLinePosition(AlignmentLine alignmentLine) {
        IntrinsicsHelper intrinsicsHelper = this.intrinsicsHelper;
        if (intrinsicsHelper != null) {
            return intrinsicsHelper.getAlignmentLinePosition(alignmentLine);
        }
        MeasurePassState measurePass = this.layoutNode.layoutDelegate.measurePass;
        AlignmentLinesState alignmentLines = measurePass.alignmentLines;
        // Unless already inside an alignment query, records whether the lines were read during the
        // parent's measuring or during its layout; dirty lines read while measuring also mark
        // layout as pending for alignment.
        if (!measurePass.duringAlignmentLinesQuery) {
            if (measurePass.layoutDelegate.layoutState == LayoutState.Measuring) {
                alignmentLines.usedDuringParentMeasurement = true;
                if (alignmentLines.dirty) {
                    measurePass.layoutPending = true;
                    measurePass.layoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedDuringParentLayout = true;
            }
        }
        JobState innerCoordinator = measurePass.getInnerCoordinator();
        boolean z = innerCoordinator.placingForAlignment;
        // placingForAlignment is raised only while the children are laid out and then restored, so
        // a nested query leaves an outer query's flag intact.
        innerCoordinator.placingForAlignment = true;
        measurePass.layoutChildren();
        innerCoordinator.placingForAlignment = z;
        Integer num = (Integer) alignmentLines.linePositions.get(alignmentLine);
        // Integer.MIN_VALUE stands for a line the children did not provide.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }
}
