package unnamed;

import android.graphics.Insets;
import android.view.View;

/**
 * Window insets of some sides in pixels as the j21 files read them, with a density (and a layout
 * direction for the horizontal sides): a the bottom, b the top, c the right and d the left side
 * (SideLimitedWindowInsets limits one to the sides of a WindowInsetsSides mask). It is an InsetSides, so the host's
 * insets padding applies it with the host view's density and direction.
 */
public interface ComposeWindowInsets extends InsetSides {
    int a(oi0 density);

    int b(oi0 density);

    int c(oi0 density, jh1 layoutDirection);

    int d(oi0 density, jh1 layoutDirection);

    @Override
    default Insets insetsIn(View host) {
        if (host == null) {
            return Insets.NONE;
        }
        oi0 density = ComposeHelpersKt.createTextScaleDensity(host.getContext());
        jh1 direction = host.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        return Insets.of(d(density, direction), b(density), c(density, direction), a(density));
    }
}
