/*
 * Maps a float through the tracker's callbacks and mirrors the sign of the result into the
 * tracker's hovered and focused states before returning it.
 */
package unnamed;

public final class SliderValueUpdater implements FloatFunction {

    public final GestureTracker state;

    public SliderValueUpdater(GestureTracker state) {
        this.state = state;
    }

    @Override
    public final float invoke(float value) {
        // NaN returns 0 at once, leaving both tracker states untouched.
        if (Float.isNaN(value)) {
            return 0.0F;
        }
        GestureTracker tracker = this.state;
        float floatValue = ((Number) tracker.callbacks.i(value)).floatValue();
        // At most one flag is set for a nonzero result, e.g. -2 gives hovered false and focused
        // true; a result of exactly 0 clears both.
        tracker.hovered.setValue(floatValue > 0.0F);
        tracker.focused.setValue(floatValue < 0.0F);
        return floatValue;
    }
}
