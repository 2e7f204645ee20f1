package unnamed;

import android.graphics.Insets;
import android.view.View;

/**
 * Insets limited to some sides (WindowInsets.only): the sides bits are those of WindowInsetsSides
 * (8 left and 4 right in left-to-right layouts, 2 left and 1 right in right-to-left ones, 16 top,
 * 32 bottom); the other sides are 0.
 */
public final class LimitedInsets implements InsetSides {
    public final InsetSides insets;
    public final int sides;

    public LimitedInsets(InsetSides insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public Insets insetsIn(View host) {
        Insets all = this.insets.insetsIn(host);
        boolean rtl = host != null && host.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        boolean left = (this.sides & (rtl ? 2 : 8)) != 0;
        boolean right = (this.sides & (rtl ? 1 : 4)) != 0;
        return Insets.of(left ? all.left : 0, (this.sides & 16) != 0 ? all.top : 0, right ? all.right : 0, (this.sides & 32) != 0 ? all.bottom : 0);
    }
}
