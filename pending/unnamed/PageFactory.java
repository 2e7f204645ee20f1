/*
 * Each call to a returns a new b62 built from the target given at construction.
 */
package unnamed;

public final class PageFactory implements v33 {

    public final lc target;

    public PageFactory(lc target) {
        this.target = target;
    }

    @Override
    public final mt a(final long size, final jh1 direction, final oi0 density) {
        return new b62(this.target);
    }
}
