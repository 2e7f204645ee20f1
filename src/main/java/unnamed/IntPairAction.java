/*
 * Two-argument callback that unboxes both Integer arguments and passes them, with the stored
 * render context, to the segment owner's update, then returns unit.
 */
package unnamed;

public final class IntPairAction implements Function2 {
    public final byte type;
    public final SegmentOwner segmentOwner;
    public final RenderContext renderContext;

    public IntPairAction(SegmentOwner segmentOwner, RenderContext renderContext, byte b) {
        type = b;
        this.segmentOwner = segmentOwner;
        this.renderContext = renderContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = type;
        UnitValue unitValue = UnitValue.INSTANCE;
        RenderContext context = this.renderContext;
        SegmentOwner owner = this.segmentOwner;
        // Both arguments must be non-null Integers, since a null throws NullPointerException on
        // unboxing. Both type values take the same path.
        int first = (Integer) obj;
        int second = (Integer) obj2;
        switch (b) {
            case 0:
                owner.update(context, first, second);
                return unitValue;
            default:
                owner.update(context, first, second);
                return unitValue;
        }
    }
}
