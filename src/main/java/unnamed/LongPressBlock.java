package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;

/**
 * The tap and long-press gesture modifier: onLongPress is told the pointer's position (a
 * PackedOffset in the node's pixels) once it has stayed down, within the touch slop, for the
 * long-press timeout, onTap on a tap that was not a long press. Either may be null.
 */
public final class LongPressBlock extends ModifierNodeElement {
    public final ValueConsumer onLongPress;
    public final ValueConsumer onTap;

    public LongPressBlock(ValueConsumer onLongPress, ValueConsumer onTap) {
        this.onLongPress = onLongPress;
        this.onTap = onTap;
    }

    @Override
    public ListNodeBase create() {
        Node node = new Node();
        update((ListNodeBase) node);
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((Node) node).onLongPress = this.onLongPress;
        ((Node) node).onTap = this.onTap;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongPressBlock && ((LongPressBlock) other).onLongPress == this.onLongPress
                && ((LongPressBlock) other).onTap == this.onTap;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.onLongPress) * 31 + System.identityHashCode(this.onTap);
    }

    static final class Node extends ModifierNodeBase implements LifecycleCallbacks, ComposeView.TapHandler {
        private final Handler handler = new Handler(Looper.getMainLooper());
        ValueConsumer onLongPress;
        ValueConsumer onTap;
        private Runnable pending;
        /** Whether the press under way has become a long press, so that its release is no tap. */
        private boolean longPressed;
        /** Where the press under way went down, in the node's pixels. */
        private long downPosition;

        @Override
        public void onEvent(PointerEventState event, ExecutionPhase phase, long size) {
            if (phase != ExecutionPhase.Main || event.items.isEmpty()) {
                return;
            }
            PointerInputChange change = (PointerInputChange) event.items.get(0);
            if (change.pressed && !change.previousPressed) {
                finish();
                this.longPressed = false;
                this.downPosition = change.position;
                if (this.onLongPress != null) {
                    long position = change.position;
                    this.pending = () -> {
                        this.pending = null;
                        this.longPressed = true;
                        this.onLongPress.accept(new PackedOffset(position));
                    };
                    this.handler.postDelayed(this.pending, ViewConfiguration.getLongPressTimeout());
                }
            } else if (!change.pressed) {
                finish();
                if (this.longPressed) {
                    // Consumed, so that the host hands the release to no tap handler.
                    change.consume();
                }
            } else if (this.pending != null) {
                // A press that travels past the touch slop (a drag or a scroll) is no long press.
                float density = this.layoutNode != null ? this.layoutNode.getDensity().getDensity() : 1f;
                long moved = Dimension.minus(change.position, this.downPosition);
                if (Math.hypot(Dimension.x(moved), Dimension.y(moved)) > ScrollNode.TOUCH_SLOP_DP * density) {
                    finish();
                }
            }
        }

        @Override
        public boolean onTap(float x, float y, int width, int height) {
            if (this.onTap == null) {
                return false;
            }
            this.onTap.accept(new PackedOffset(PackedOffset.of(x, y)));
            return true;
        }

        @Override
        public void finish() {
            if (this.pending != null) {
                this.handler.removeCallbacks(this.pending);
                this.pending = null;
            }
        }
    }
}
