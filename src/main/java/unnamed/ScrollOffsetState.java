package unnamed;

import java.util.ArrayList;

/**
 * The scroll position of a scrolling container (ScrollState): how far it is scrolled (value, in
 * pixels) and how far it can be (maxValue, known once the content is measured). Changing it moves
 * the content of the scroll nodes that follow it.
 */
public class ScrollOffsetState {
    private int value;
    private int maxValue = Integer.MAX_VALUE;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public ScrollOffsetState(int initial) {
        this.value = initial;
    }

    public int getValue() {
        return this.value;
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    /** Scrolls to position, kept within 0 and maxValue; answers the distance moved. */
    public int scrollTo(int position) {
        int clamped = Math.max(0, Math.min(position, this.maxValue));
        int moved = clamped - this.value;
        if (moved != 0) {
            this.value = clamped;
            for (Runnable listener : new ArrayList<>(this.listeners)) {
                listener.run();
            }
        }
        return moved;
    }

    public int scrollBy(int delta) {
        return scrollTo(this.value + delta);
    }

    void setMaxValue(int maxValue) {
        this.maxValue = Math.max(0, maxValue);
        if (this.value > this.maxValue) {
            scrollTo(this.maxValue);
        }
    }

    void addListener(Runnable listener) {
        this.listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        this.listeners.remove(listener);
    }
}
