/*
 * Measure scope over a SubcompositionState: unit conversions and layout results are forwarded to
 * the state's density object, while subcompose maps a slot key to measurables. A key whose node
 * already sits before the state's current index returns that node's measurables directly. Any
 * other key is recorded in approachComposedSlotIds at currentApproachIndex and gets its node
 * created or moved into approachNodes, with a precompose handle in approachHandles, before the
 * lookahead child delegates are returned. All counters and maps live in the shared state, so each
 * call past the early return advances currentApproachIndex and may change precomposedCount and
 * node order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyLayoutMeasureScope implements SubcomposeScope, LayoutFactory {
    public final SubcompositionState state;
    public final SubcomposeDensity density;

    public LazyLayoutMeasureScope(SubcompositionState state) {
        this.state = state;
        density = state.density;
    }

    @Override
    public float toPx(float dp) {
        // Multiplies by the density scale: with density 2, 10 dp gives 20 px.
        return density.getDensity() * dp;
    }

    @Override
    public float toDp(float px) {
        // Inverse of toPx; a density of 0 gives infinity or NaN under float division rather than
        // an exception.
        return px / density.getDensity();
    }

    @Override
    public List subcompose(Function2 props, Object keys) {
        SubcompositionState state = this.state;
        SlotNode currentPass = state.root;
        SlotMap nodesByIndex = state.nodesBySlot;
        SlotNode node = (SlotNode) nodesByIndex.get(keys);

        if (node != null) {
            // Position of the existing node among the root's children; a node sitting before
            // state.currentIndex is returned as is, bypassing all approach bookkeeping.
            int currentIndex = ((SlotVector) ((NodeList) currentPass.getChildren()).vector).indexOf(node);

            int backwardsAwarePlaceables = state.currentIndex;

            if (currentIndex < backwardsAwarePlaceables) {
                return node.childMeasurables();
            }
        }

        SlotMap currentDisplayValues = state.approachHandles;
        SlotMap reusableIndexRanges = state.approachNodes;
        SlotVector approachComposedSlotIds = state.approachComposedSlotIds;

        // currentApproachIndex may equal the list size, which means append, but must not exceed
        // it.
        if (approachComposedSlotIds.size < state.currentApproachIndex) {
            Preconditions.reportError("Error: currentApproachIndex cannot be greater than the size of the" +
                    "approachComposedSlotIds list.");
        }

        SlotNode reusable = (SlotNode) nodesByIndex.get(keys);

        // At the end the key is appended, otherwise it overwrites its slot: with size 3 and index
        // 1, content[1] becomes the key and the index then moves to 2.
        if (approachComposedSlotIds.size == state.currentApproachIndex) {
            approachComposedSlotIds.add(keys);
        } else {
            approachComposedSlotIds.content[state.currentApproachIndex] = keys;
        }

        state.currentApproachIndex++;

        // A freshly created slot skips the node-state handling below.
        boolean createdNew = false;

        if (!reusableIndexRanges.containsKey(keys)) {
            if (reusable == null) {
                state.createSlot(keys, props, false);

                currentDisplayValues.set(keys, state.precomposeHandle(keys));
                createdNew = true;
            } else {
                // An existing node is moved to the end of the root's children, counted as
                // precomposed and moved from nodesBySlot into approachNodes, so the early return
                // above no longer finds it for this key.
                int oldPosition = ((SlotVector) ((NodeList) currentPass.getChildren()).vector).indexOf(reusable);

                state.moveNode(oldPosition, ((SlotVector) ((NodeList) currentPass.getChildren()).vector).size);
                state.precomposedCount++;

                nodesByIndex.remove(keys);
                reusableIndexRanges.set(keys, reusable);

                currentDisplayValues.set(keys, state.precomposeHandle(keys));

                // A remeasure is requested only while the root is attached.
                if (currentPass.isAttached()) {
                    state.requestRemeasure();
                }
            }
        }

        if (!createdNew) {
            SlotNode reusableFromApproach = (SlotNode) reusableIndexRanges.get(keys);
            NodeState animatedPlaceable = null;

            if (reusableFromApproach != null) {
                animatedPlaceable = (NodeState) state.nodeStates.get(reusableFromApproach);
            }

            // Nodes not created in this call are subcomposed again when their state sets
            // forceRecompose; independently, any composition that state holds is released.
            if (animatedPlaceable != null && animatedPlaceable.forceRecompose) {
                state.subcompose(reusableFromApproach, keys, false, props);
            }

            if ((animatedPlaceable != null ? animatedPlaceable.composition : null) != null) {
                state.release(animatedPlaceable, true);
            }
        }

        SlotNode finalNode = (SlotNode) reusableIndexRanges.get(keys);

        if (finalNode != null) {
            List childLayout = finalNode.layoutDelegate.lookaheadDelegate.childDelegates();
            NodeList logicalChildren = (NodeList) childLayout;
            int count = ((SlotVector) logicalChildren.vector).size;

            // Every child delegate's alignments are flagged dirty before the lookahead child list
            // is returned.
            for (int i = 0; i < count; i++) {
                ((ChildDelegate) logicalChildren.get(i)).alignments.dirty = true;
            }
            return childLayout;
        }

        // A key with no approach node after all of the above yields an empty list.
        return EmptyList.instance;
    }

    // Layout results are created through the underlying density scope.
    @Override public MeasureResult createLayoutFull(int width, int height, Map alignmentLines,
                                                    PlacementBlock placementBlock, ValueConsumer rulers) {
        return density.createLayoutFull(width, height, alignmentLines, placementBlock, rulers);
    }

    @Override
    public float spToPx(long sp) {
        return density.spToPx(sp);
    }

    @Override
    public int roundToPx(float px) {
        return density.roundToPx(px);
    }

    @Override
    public float getDensity() {
        return density.densityValue;
    }

    @Override
    public long dpSizeToPx(long sizeDp) {
        return density.dpSizeToPx(sizeDp);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return density.layoutDirection;
    }

    @Override
    public float spToDp(long sp) {
        return density.spToDp(sp);
    }

    @Override
    public MeasureResult createLayout(int width, int height, Map alignmentLines,
                                      ValueConsumer rulers) {
        // Same as createLayoutFull with no placement block.
        return density.createLayoutFull(width, height, alignmentLines, null, rulers);
    }

    @Override
    public float getFontScale() {
        return density.fontScaleValue;
    }

    @Override
    public long pxToSp(float px) {
        return density.pxToSp(px);
    }

    @Override
    public boolean isLookingAhead() {
        return density.isLookingAhead();
    }

    @Override
    public long dpToSp(float dp) {
        return density.dpToSp(dp);
    }

    @Override
    public long toDpSize(long packedValue) {
        return density.toDpSize(packedValue);
    }

    @Override
    public float intPxToDp(int px) {
        return density.intPxToDp(px);
    }
}
