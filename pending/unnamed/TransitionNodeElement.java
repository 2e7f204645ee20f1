/*
 * A modifier element that captures two callbacks, a progress value, timing, size limits, a clip
 * flag, a direction and a MagnifierFactory, and builds a MagnifierNode from them. On update it
 * copies the values into the existing node. It then decides whether the node's live instance must
 * be rebuilt by comparing the old settings, host View and density with the new ones. Finally it
 * always asks the node to update.
 */
package unnamed;

import android.view.View;

public final class TransitionNodeElement extends ModifierNodeElement {
    public final ValueConsumer start;
    public final ValueConsumer end;
    public final SizeCallback direction;
    public final float progress;
    public final boolean animate;
    public final long durationMillis;
    public final float minSize;
    public final float maxSize;
    public final boolean clip;
    public final MagnifierFactory spec;

    public TransitionNodeElement(ValueConsumer start, ValueConsumer end, SizeCallback direction, float progress, boolean animate, long durationMillis, float minSize, float maxSize, boolean clip, MagnifierFactory spec) {
        super();
        this.start = start;
        this.end = end;
        this.direction = direction;
        this.progress = progress;
        this.animate = animate;
        this.durationMillis = durationMillis;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.clip = clip;
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionNodeElement)) {
            return false;
        }
        // Callbacks and direction compare by identity and progress with ==, so two elements whose
        // progress is NaN are never equal. Sizes go through HashUtil.areEqual and spec uses
        // equals.
        return this.start == ((TransitionNodeElement) other).start
                && this.end == ((TransitionNodeElement) other).end
                && this.progress == ((TransitionNodeElement) other).progress
                && this.animate == ((TransitionNodeElement) other).animate
                && this.durationMillis == ((TransitionNodeElement) other).durationMillis
                && HashUtil.areEqual(this.minSize, ((TransitionNodeElement) other).minSize)
                && HashUtil.areEqual(this.maxSize, ((TransitionNodeElement) other).maxSize)
                && this.clip == ((TransitionNodeElement) other).clip
                && this.direction == ((TransitionNodeElement) other).direction
                && this.spec.equals(((TransitionNodeElement) other).spec);
    }

    @Override
    public final ModifierNodeBase createNode() {
        return new MagnifierNode(this.start, this.end, this.direction, this.progress, this.animate, this.durationMillis, this.minSize, this.maxSize, this.clip, this.spec);
    }

    @Override
    public final void updateNode(ModifierNodeBase node) {
        float newProgress;
        MagnifierNode node2 = (MagnifierNode) node;
        // Old values are captured before they are overwritten, because the rebuild check below
        // compares them with the new ones.
        float previousProgress = node2.progress;
        long previousDuration = node2.durationMillis;
        float previousMinSize = node2.minSize;
        boolean previousAnimate = node2.animate;
        float previousMaxSize = node2.maxSize;
        boolean previousClip = node2.clip;
        MagnifierFactory previousSpec = node2.spec;
        View previousView = node2.view;
        Density2 previousDensity = node2.density;
        node2.start = this.start;
        node2.end = this.end;
        newProgress =
        node2.progress = this.progress;
        node2.animate = this.animate;
        node2.durationMillis = this.durationMillis;
        node2.minSize = this.minSize;
        node2.maxSize = this.maxSize;
        node2.clip = this.clip;
        node2.direction = this.direction;
        node2.spec = this.spec;
        // View and density are read from the node's current attachment after the copy; a change in
        // either also forces a rebuild.
        View currentView = ComposedModifier.requireView(node2);
        Density2 currentDensity = ComposableHost.requireLayoutNode(node2).density;
        // With no live handle there is nothing to rebuild, so only the update call runs.
        if (node2.handle != null) {
            AccessibilityKey key = MagnifierKeys.positionKey;
            // Rebuild only when a setting that the live instance depends on has changed
            if ((!Float.isNaN(newProgress) || !Float.isNaN(previousProgress))
                    && newProgress != previousProgress
                    && !this.spec.canUpdateZoom()
                    || this.durationMillis != previousDuration
                    || !HashUtil.areEqual(this.minSize, previousMinSize)
                    || !HashUtil.areEqual(this.maxSize, previousMaxSize)
                    || this.animate != previousAnimate
                    || this.clip != previousClip
                    || !this.spec.equals(previousSpec)
                    || !currentView.equals(previousView)
                    || !ObjectsUtil.areEqual(currentDensity, previousDensity)) {
                // Because && binds tighter than ||, a progress change alone triggers a rebuild
                // only when spec cannot update zoom in place. Both values NaN counts as unchanged,
                // while NaN to 2.0 counts as a change. Every other listed difference triggers a
                // rebuild regardless.
                node2.recreateMagnifier();
            }
        }
        // Runs on every update, after any rebuild, so the node picks up the new values either way.
        node2.updateMagnifier();
    }

    @Override
    public final int hashCode() {
        int startHash = this.start.hashCode() * 31;
        ValueConsumer finish = this.end;
        // end and direction may be null and hash as 0, while start and spec must be non-null.
        int withEnd = (startHash + (finish != null ? finish.hashCode() : 0)) * 31;
        int withDuration = HashCombiner.combineLong(HashCombiner.combineBoolean(FloatHashing.combineFloat(this.progress, withEnd, 31), 31, this.animate), 31, this.durationMillis);
        int withMinSize = FloatHashing.combineFloat(this.minSize, withDuration, 31);
        int withClip = HashCombiner.combineBoolean(FloatHashing.combineFloat(this.maxSize, withMinSize, 31), 31, this.clip);
        int withDirection = (withClip + (this.direction != null ? this.direction.hashCode() : 0)) * 31;
        return this.spec.hashCode() + withDirection;
    }
}
