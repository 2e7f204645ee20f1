/*
 * A callback that forwards a stored Sheet, item list and Modifier2 to dt.h, together with a j21
 * taken from its first argument. The second argument must be an Integer. Both mode branches make
 * the same call and return y34.a.
 */
package unnamed;

import java.util.List;

public final class ViewAction implements r11 {
    public final byte mode;
    public final Sheet sheet;
    public final List items;
    public final Modifier2 modifier;

    public ViewAction(Sheet sheet, List items, Modifier2 modifier, int changed, byte mode) {
        this.mode = mode;
        this.sheet = sheet;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object a, Object b) {
        byte mode = this.mode;
        y34 result = y34.a;
        Modifier2 modifier = this.modifier;
        List items = this.items;
        Sheet sheet = this.sheet;
        j21 composer = (j21) a;
        ((Integer) b).getClass();
        switch (mode) {
            case 0: {
                // The changed flags always come from the constant 1 and do not depend on any state
                // in this object.
                dt.h(sheet, items, modifier, composer, FlagsUtil.updateChangedFlags(1));
                return result;
            }
            default: {
                dt.h(sheet, items, modifier, composer, FlagsUtil.updateChangedFlags(1));
                return result;
            }
        }
    }
}
