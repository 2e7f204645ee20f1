/*
 * Sets matched when onKey receives the held target object itself, compared by identity. onKey
 * never resets the flag to false.
 */
package unnamed;

public final class TargetMatchListener implements Channel {
    public boolean matched;
    public final TargetHolder target;

    public TargetMatchListener(TargetHolder target) {
        this.target = target;
    }

    @Override
    public final void onKey(AccessibilityKey accessibilityKey, Object obj) {
        if (obj == this.target) {
            this.matched = true;
        }
    }
}
