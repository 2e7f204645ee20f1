package unnamed;

import android.view.View;

/**
 * Insets kept to some sides only (Compose's WindowInsetsSides: 16 top, 32 bottom, 5 right, 10
 * left; start and end as in a left-to-right layout): the others count as zero.
 */
public final class SideLimitedInsets implements InsetSides {
    public final InsetSides insets;
    public final int sides;

    public SideLimitedInsets(InsetSides insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public android.graphics.Insets insetsIn(View host) {
        android.graphics.Insets all = this.insets.insetsIn(host);
        return android.graphics.Insets.of(
                (this.sides & 8) != 0 ? all.left : 0,
                (this.sides & 16) != 0 ? all.top : 0,
                (this.sides & 4) != 0 ? all.right : 0,
                (this.sides & 32) != 0 ? all.bottom : 0);
    }
}
