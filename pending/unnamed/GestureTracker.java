/*
 * Holds a mapping callback plus pressed, hovered and focused flags, each an h54.y holder that
 * starts false, along with an lg0 listener built on this tracker and a pz1 queue. b reports the
 * pressed flag, d maps a float through callbacks, and e runs block with priority inside jy.y.
 */
package unnamed;

public final class GestureTracker implements wz2 {
    public final UnaryFunction callbacks;
    public final lg0 listener;
    public final pz1 queue;
    public final q92 pressed;
    public final q92 hovered;
    public final q92 focused;

    public GestureTracker(UnaryFunction sliderInputCallbacks) {
        this.callbacks = sliderInputCallbacks;
        this.listener = new lg0(this);
        this.queue = new pz1();
        Boolean bool = Boolean.FALSE;
        this.pressed = h54.y(bool);
        this.hovered = h54.y(bool);
        this.focused = h54.y(bool);
    }

    @Override
    public final boolean b() {
        return ((Boolean) this.pressed.getValue()).booleanValue();
    }

    @Override
    public final float d(float value) {
        return ((Number) this.callbacks.i(Float.valueOf(value))).floatValue();
    }

    @Override
    public final Object e(jz1 priority, r11 block, o80 continuation) {
        Object result = jy.y(continuation, new f(this, priority, block, null, (byte) 18));
        // The suspend marker is passed back unchanged so the caller suspends as well; any other
        // completed result is replaced by the unit value y34.a.
        return result == CoroutineIntrinsics.COROUTINE_SUSPENDED ? result : y34.a;
    }
}
