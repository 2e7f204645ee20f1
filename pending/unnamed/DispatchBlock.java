/*
 * A two-argument callback that casts its first argument to a composer and passes it, with the
 * stored handler and content, to one of three content renderers picked by the mode byte; it always
 * returns the unit value.
 */
package unnamed;

public final class DispatchBlock implements BiCallback {
    public final byte mode;
    public final Modifier2 handler;
    public final ComposableBlock content;

    /**
     * The changed argument is accepted but not kept.
     */
    public DispatchBlock(Modifier2 handler, ComposableBlock content, int changed, byte mode) {
        this.mode = mode;
        this.handler = handler;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj12) {
        ComposerHandle composer1;
        int theMask;
        switch (this.mode) {
            case 0:
                composer1 = (ComposerHandle) obj;
                ((Integer) obj12).intValue();
                // The second argument is cast to Integer and unboxed, but its value is not used;
                // the mask comes from a fixed constant instead.
                theMask = FlagsUtil.changedFlags(49);
                IconKt.content(this.handler, this.content, composer1, theMask);
                break;
            case 1:
                composer1 = (ComposerHandle) obj;
                ((Integer) obj12).intValue();
                theMask = FlagsUtil.changedFlags(49);
                ButtonKt.content(this.handler, this.content, composer1, theMask);
                break;
            default:
                composer1 = (ComposerHandle) obj;
                ((Integer) obj12).intValue();
                theMask = FlagsUtil.changedFlags(49);
                FlagsUtil.content(this.handler, this.content, composer1, theMask);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
