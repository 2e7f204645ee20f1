/*
 * Insets delegate that wraps a WindowInsetsCompat and refreshes that object's impl when it is
 * constructed. copyBounds ignores its argument, and setInsets forwards unchanged to the base
 * class.
 */
package unnamed;

public class InsetsDelegate extends ViewDelegateBase {
    public InsetsDelegate(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        windowInsetsCompat.impl.refresh();
    }

    // intentionally does nothing
    @Override
    public void copyBounds(WindowInsetsCompat windowInsetsCompat) {
    }

    @Override
    public void setInsets(int i, Insets insets) {
        super.setInsets(i, insets);
    }

    public InsetsDelegate() {
    }
}
