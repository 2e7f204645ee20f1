/*
 * Lookahead measuring node for a layout node. Measuring, placing and intrinsic queries are
 * forwarded to the node's measure rule and lookahead children, all reached through
 * coordinator.layoutNode. An alignment line query first lays out the children through the
 * lookahead pass, then reads the line from that pass's alignment lines and caches it.
 */
package unnamed;

public final class LookaheadNodeWrapper extends LookaheadDelegateBase {
   @Override
   public final void placeChildren() {
      // Placement is handed to the node's lookahead pass.
      LookaheadPass pass = this.coordinator.layoutNode.layoutDelegate.lookaheadPass;
      pass.getClass();
      pass.onPlaced();
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      // All four intrinsic queries follow one pattern: the current rule is asked with the node
      // chain's outer coordinator and the lookahead children, and the given cross-axis size is
      // passed on unchanged.
      KeyValueStore intrinsics = this.coordinator.layoutNode.intrinsics();
      MeasureRule rule = intrinsics.currentRule();
      UiNode node = (UiNode)intrinsics.node;
      return rule.minIntrinsicWidth((LayoutCoordinator)node.nodeChain.outer, node.lookaheadChildren(), height);
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      KeyValueStore intrinsics = this.coordinator.layoutNode.intrinsics();
      MeasureRule rule = intrinsics.currentRule();
      UiNode node = (UiNode)intrinsics.node;
      return rule.maxIntrinsicWidth((LayoutCoordinator)node.nodeChain.outer, node.lookaheadChildren(), height);
   }

   @Override
   public final int minIntrinsicHeight(int width) {
      KeyValueStore intrinsics = this.coordinator.layoutNode.intrinsics();
      MeasureRule rule = intrinsics.currentRule();
      UiNode node = (UiNode)intrinsics.node;
      return rule.minIntrinsicHeight((LayoutCoordinator)node.nodeChain.outer, node.lookaheadChildren(), width);
   }

   @Override
   public final PlacedItem measure(long constraints) {
      this.updateConstraints(constraints);
      LayoutCoordinator coordinator = this.coordinator;
      NodeVector children = coordinator.layoutNode.children();
      Object[] items = children.items;
      int count = children.count;

      // Every child is reset to NotUsed before the measure rule runs, so any usage recorded
      // afterwards comes from this pass.
      for(int i = 0; i < count; ++i) {
         LookaheadPass pass = ((UiNode)items[i]).layoutDelegate.lookaheadPass;
         pass.getClass();
         pass.measuredByParent = ParentUsage.NotUsed;
      }

      UiNode node = coordinator.layoutNode;
      // The measure rule's result is applied to this wrapper, which is returned as the placed
      // item.
      this.applyMeasureResult(node.measureRule.measure(this, node.lookaheadChildren(), constraints));
      return this;
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      KeyValueStore intrinsics = this.coordinator.layoutNode.intrinsics();
      MeasureRule rule = intrinsics.currentRule();
      UiNode node = (UiNode)intrinsics.node;
      return rule.maxIntrinsicHeight((LayoutCoordinator)node.nodeChain.outer, node.lookaheadChildren(), width);
   }

   @Override
   public final int calculateAlignmentLine(AlignmentKey line) {
      LookaheadPass pass = this.coordinator.layoutNode.layoutDelegate.lookaheadPass;
      pass.getClass();
      AlignmentLinesState lines = pass.alignmentLines;
      // Usage is recorded only when the query is not made from within an alignment-lines query
      // already in progress.
      if (!pass.duringAlignmentLinesQuery) {
         LayoutDelegate delegate = pass.layoutDelegate;
         if (delegate.phase == LayoutPhase.LookaheadMeasuring) {
            lines.usedDuringParentMeasurement = true;
            // Dirty lines queried during lookahead measuring mark both lookahead and regular
            // layout as pending.
            if (lines.dirty) {
               delegate.lookaheadLayoutPending = true;
               delegate.layoutPending = true;
            }
         } else {
            lines.usedDuringParentLayout = true;
         }
      }

      // Lay out the children while flagged as placing for alignment, then restore the flag
      LookaheadDelegateNode lookahead = pass.innerCoordinator().lookahead;
      Boolean wasPlacing;
      if (lookahead != null) {
         wasPlacing = lookahead.placingForAlignment;
      } else {
         wasPlacing = null;
      }

      LookaheadDelegateNode placingNode = pass.innerCoordinator().lookahead;
      if (placingNode != null) {
         placingNode.placingForAlignment = true;
      }

      pass.layoutChildren();
      LookaheadDelegateNode restoredNode = pass.innerCoordinator().lookahead;
      if (restoredNode != null) {
         // A null saved flag is restored as false.
         restoredNode.placingForAlignment = wasPlacing != null ? wasPlacing.booleanValue() : false;
      }

      Integer position = (Integer)lines.values.get(line);
      int value;
      if (position != null) {
         value = position;
      } else {
         // A line the children do not provide yields Integer.MIN_VALUE, which is cached like a
         // real position.
         value = Integer.MIN_VALUE;
      }

      this.alignmentCache.set(value, line);
      return value;
   }

   public LookaheadNodeWrapper(LayoutCoordinator coordinator) {
      super(coordinator);
   }
}
