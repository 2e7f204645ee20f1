/*
 * List node that prints as "<tail>" and records whether it is active. onStart sets the flag and
 * onStop clears it.
 */
package unnamed;

public final class TailNode extends ListNodeBase {
    public boolean active;

    @Override
    public final void onStart() {
        this.active = true;
    }

    @Override
    public final void onStop() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
