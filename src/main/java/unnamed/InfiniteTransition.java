package unnamed;

/**
 * An animation that runs without end (Compose's InfiniteTransition): the values added to it
 * (items, by InfiniteTransitions.animateFloat) all count their time from one start frame. Its
 * frame loop (yh, a launched effect keyed by the transition and running) calls the frame step
 * (Dispatcher2 kind 4) on each frame; the step keeps running true while a value still moves.
 * PhotoStageController is one.
 */
public class InfiniteTransition {
    /** The frame time (ns) the values count from; Long.MIN_VALUE until the next frame starts them. */
    public long startTime = Long.MIN_VALUE;
    public final Items items = new Items();
    public final MutableState running = StateFactory.mutableStateOf(false);

    /** Adds a value to run; the loop starts (again) with running. */
    public final void add(Item item) {
        this.items.add(item);
        this.running.setValue(true);
    }

    /** The values in the order they were added: the first count slots of array. */
    public static final class Items {
        public Object[] array = new Object[4];
        public int count;

        void add(Object item) {
            if (this.count == this.array.length) {
                this.array = java.util.Arrays.copyOf(this.array, this.count * 2);
            }
            this.array[this.count++] = item;
        }
    }

    /**
     * One value of the transition: output holds what it shows, source says what it is at a play
     * time. dirty makes the next frame its time zero (offset is that frame's play time); done is
     * set once the source has finished.
     */
    public static final class Item implements State {
        public final MutableState output;
        public final Flag flagState = new Flag();
        public Source source;
        public boolean dirty;
        public boolean done;
        public long offset;

        public Item(Source source) {
            this.source = source;
            this.output = StateFactory.mutableStateOf(source.initial);
        }

        @Override
        public Object getValue() {
            return this.output.getValue();
        }
    }

    /** Whether a value has finished, as a state (the frame step clears it while the value runs). */
    public static final class Flag {
        public final MutableState state = StateFactory.mutableStateOf(false);
    }

    /**
     * A float that goes from initial to target over the spec's tween, again and again (restart):
     * its value at a play time in nanoseconds.
     */
    public static final class Source {
        public final Object initial;
        public final float target;
        public final RepeatSpec spec;

        public Source(float initial, float target, RepeatSpec spec) {
            this.initial = initial;
            this.target = target;
            this.spec = spec;
        }

        public Object valueAt(long playTimeNanos) {
            KeyframesSpec tween = this.spec.animation;
            long millis = playTimeNanos / 1000000L - tween.delayMillis;
            float fraction;
            if (tween.durationMillis <= 0) {
                fraction = 1.0F;
            } else {
                // Each cycle starts again from initial once the duration has passed.
                fraction = millis <= 0L ? 0.0F : (float) (millis % tween.durationMillis) / tween.durationMillis;
            }
            Easing easing = tween.easing != null ? tween.easing : Easing.STANDARD;
            float from = ((Number) this.initial).floatValue();
            return from + (this.target - from) * easing.transform(fraction);
        }

        /** An infinite repeat never finishes. */
        public boolean isDone(long playTimeNanos) {
            return false;
        }
    }
}
