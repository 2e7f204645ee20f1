/*
 * Two-argument render callback. The type picks one of four renderer calls, each given the two
 * stored objects, the incoming Composer and flags derived from mask. The second argument is
 * unboxed only as an Integer check; its value is never used.
 */
package unnamed;

import java.util.List;

public final class ParamsAction implements Function2 {
    public final byte type;
    public final Object obj;
    public final Object obj2;
    /**
     * Stored as a byte, so only the low 8 bits of the int given at construction are kept.
     */
    public final byte mask;

    /**
     * Fixes type 2, with the counts in obj2 and the spec in obj; i2 becomes the mask.
     */
    public ParamsAction(ReviewCounts list, RenderSpec renderSpec, int i, int i2) {
        this.type = (byte) 2;
        this.obj2 = list;
        this.obj = renderSpec;
        this.mask = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = type;
        UnitValue unitValue = UnitValue.INSTANCE;
        byte b2 = mask;
        Object obj3 = this.obj;
        Object obj4 = this.obj2;
        switch (b) {
            case 0:
                RenderSpec renderSpec = (RenderSpec) obj3;
                ResultChannel virtualDataSlot = (ResultChannel) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set in the mask before it goes to changedFlags, and cases 1 and 3 do
                // the same.
                Renderers.render(renderSpec, virtualDataSlot, composer, StringUtils.changedFlags(b2 | 1));
                return unitValue;
            case 1:
                String str = (String) obj3;
                List list = (List) obj4;
                Composer p = (Composer) obj;
                ((Integer) obj2).intValue();
                ListRenderers.render(str, list, p, StringUtils.changedFlags(b2 | 1));
                return unitValue;
            case 2:
                ReviewCounts list2 = (ReviewCounts) obj4;
                RenderSpec renderSpec2 = (RenderSpec) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 2 instead passes fixed flags built from 1 and hands the raw mask over as a
                // separate argument.
                CountRenderers.render(list2, renderSpec2, composer2, StringUtils.changedFlags(1), b2);
                return unitValue;
            default:
                LayoutNode renderer = (LayoutNode) obj3;
                RenderScope renderScope = (RenderScope) obj4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LayoutRenderers.render(renderer, renderScope, composer3, StringUtils.changedFlags(b2 | 1));
                return unitValue;
        }
    }

    /**
     * General form: obj and obj2 must have the types the chosen case casts them to, or invoke
     * throws ClassCastException.
     */
    public ParamsAction(byte b, int i, Object obj, Object obj2) {
        this.type = b;
        this.obj = obj;
        this.obj2 = obj2;
        this.mask = (byte) i;
    }
}
