/*
 * Serves three roles through one untyped applier field, cast on each call: a node applier that
 * shifts root-level indices by offset, a position mapping that checks the mapped results, and a
 * velocity and value evaluator. downCount tracks how many down calls are still open, and each down
 * must be matched by an up.
 */
package unnamed;

public final class OffsetNodeApplier implements NodeApplier, PositionMapping, VectorEvaluator {
    /**
     * Holds a NodeApplier, a PositionMapping, an Action or a VectorizedFloatSpec depending on the
     * constructor; calling a method whose cast does not match the stored object throws
     * ClassCastException.
     */
    public final Object applier;
    public final int offset;
    /**
     * Nesting depth for the applier role, starting at 0; the constructors that take a count
     * preload it with that count instead.
     */
    public int downCount;

    public OffsetNodeApplier(NodeApplier applier, int i) {
        this.applier = applier;
        this.offset = i;
    }

    public OffsetNodeApplier(int i, int count, Action factory) {
        this.applier = factory;
        this.offset = i;
        this.downCount = count;
    }

    public OffsetNodeApplier(int i, int count, EasingFunction draw) {
        this.offset = i;
        this.downCount = count;
        // Builds the evaluator from a TweenCurve over i and count with the given easing;
        // getOrCreate and getOrCreateChild cast it back to compute velocity and value.
        this.applier = new VectorizedFloatSpec(new TweenCurve(i, count, draw));
    }

    public OffsetNodeApplier(PositionMapping applier, int i, int count) {
        this.applier = applier;
        this.offset = i;
        this.downCount = count;
    }

    @Override
    public final Object current() {
        return ((NodeApplier) this.applier).current();
    }

    @Override
    public final void down(Object node) {
        downCount++;
        ((NodeApplier) this.applier).down(node);
    }

    @Override
    public final int level() {
        return this.downCount;
    }

    @Override
    public final int mapForward(int i) {
        int mapped = ((PositionMapping) this.applier).mapForward(i);
        // The mapped result is checked only for inputs from 0 to downCount; other inputs pass
        // through unchecked.
        if (i >= 0 && i <= this.downCount) {
            MappingChecks.checkForward(mapped, this.offset, i);
        }
        return mapped;
    }

    @Override
    public final int mapBackward(int i) {
        int mapped = ((PositionMapping) this.applier).mapBackward(i);
        // The backward check covers inputs from 0 to offset, with offset and downCount in swapped
        // roles compared to mapForward.
        if (i >= 0 && i <= this.offset) {
            MappingChecks.checkBackward(mapped, this.downCount, i);
        }
        return mapped;
    }

    @Override
    public final int offset() {
        return this.offset;
    }

    @Override
    public final void up() {
        // Calls RuntimeChecks.error when up arrives with no open down to match.
        if (this.downCount <= 0) {
            RuntimeChecks.error("OffsetApplier up called with no corresponding down");
        }
        this.downCount--;
        ((NodeApplier) this.applier).up();
    }

    // Indices are shifted by the offset only while still at the root level
    @Override
    public final void insertBottomUp(int i, Object instance) {
        ((NodeApplier) this.applier).insertBottomUp(i + (this.downCount == 0 ? this.offset : 0), instance);
    }

    /**
     * With offset 3, insert(2) at depth 0 reaches the inner applier as insert(5), but after one
     * down it stays insert(2).
     */
    @Override
    public final void insert(int i, Object instance) {
        ((NodeApplier) this.applier).insert(i + (this.downCount == 0 ? this.offset : 0), instance);
    }

    @Override
    public final void remove(int i, int i2) {
        ((NodeApplier) this.applier).remove(i + (this.downCount == 0 ? this.offset : 0), i2);
    }

    @Override
    public final void move(int i, int i2, int i3) {
        // Source and destination shift together, so with offset 3 at depth 0, move(1, 4, 2)
        // becomes move(4, 7, 2); the count is never shifted.
        int i4 = this.downCount == 0 ? this.offset : 0;
        ((NodeApplier) this.applier).move(i + i4, i2 + i4, i3);
    }

    @Override
    public final void clear() {
        ((NodeApplier) this.applier).clear();
    }

    @Override
    public final void apply(TwoArgFunction function2, Object obj) {
        ((NodeApplier) this.applier).apply(function2, obj);
    }

    @Override
    public final MotionVector getOrCreate(long j, MotionVector animationVector, MotionVector animationVector2, MotionVector animationVector3) {
        return ((VectorizedFloatSpec) this.applier).evaluateVelocity(j, animationVector, animationVector2, animationVector3);
    }

    @Override
    public final MotionVector getOrCreateChild(long j, MotionVector animationVector, MotionVector animationVector2, MotionVector animationVector3) {
        return ((VectorizedFloatSpec) this.applier).evaluateValue(j, animationVector, animationVector2, animationVector3);
    }
}
