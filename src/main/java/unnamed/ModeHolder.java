/*
 * Implements Bindable as a fixed, empty binding: getDefaults always returns DefaultMaps.EMPTY,
 * getCount and getZero always return 0, and reset changes no state. This holds whatever mode the
 * instance was built with.
 */
package unnamed;

import java.util.Map;

public final class ModeHolder implements Bindable {

    /**
     * Final and set once in the constructor, so an instance never changes after it is built.
     */
    public final byte mode;

    public ModeHolder(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Map getDefaults() {
        byte mode = this.mode;
        return DefaultMaps.EMPTY;
    }

    @Override
    public final int getCount() {
        byte mode = this.mode;
        return 0;
    }

    @Override
    public final int getZero() {
        byte mode = this.mode;
        return 0;
    }

    @Override
    public final void reset() {
        byte mode = this.mode;
    }

    private final void firstNoOp() {
    }

    private final void secondNoOp() {
    }

    private final void thirdNoOp() {
    }

    private final void fourthNoOp() {
    }
}
