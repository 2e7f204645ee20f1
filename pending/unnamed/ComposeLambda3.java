/*
 * Implements a two-argument r11 function whose body is chosen by kind. Cases 0, 1 and 2 and the
 * default each cast captured to a different holder, find the interval that contains index, and
 * call that interval's content with the index made relative to the interval's start. Case 3
 * forwards to a captured g02 instead. Every branch returns y34.a. The first argument must be a j21
 * and the second an Integer, or the casts fail.
 */
package unnamed;

public final class ComposeLambda3 implements r11 {
    public final byte kind;
    public final Object captured;
    public final int index;

    /**
     * Any kind other than 0 to 3 goes to the default branch, which expects captured to be an r72.
     */
    public ComposeLambda3(final Object captured, final int index, final byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.index = index;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        final byte kind = this.kind;
        final y34 cc = y34.a;
        final int index = this.index;
        final Object captured = this.captured;
        switch (kind) {
            case 0: {
                final aj1 provider = (aj1) captured;
                final j21 composer = (j21) o;
                final int intValue = (Integer) o2;
                // composer.U gets bit 0 of the flags and whether the low two bits differ from 2.
                // For flags 3 that is (1, true); for flags 2 it is (0, false). When U returns
                // false, the content call is skipped and composer.X() runs instead.
                if (composer.U(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final rc1 interval = provider.b.b.f(index);
                    // Index 12 in an interval starting at 10 gives the local index 2.
                    final int n = index - interval.a;
                    final ComposableLambdaBase content = ((wi1) interval.c).d;
                    final Integer n2 = n;
                    final Integer n3 = 6;
                    content.p(cj1.a, n2, composer, n3);
                }
                else {
                    composer.X();
                }
                return cc;
            }
            case 1: {
                final sl1 provider = (sl1) captured;
                final j21 composer = (j21) o;
                final int intValue = (Integer) o2;
                if (composer.U(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final rc1 interval = provider.b.a.f(index);
                    final int n = index - interval.a;
                    ((ql1) interval.c).c.p(provider.c, n, composer, 0);
                }
                else {
                    composer.X();
                }
                return cc;
            }
            case 2: {
                final nm1 provider = (nm1) captured;
                final j21 composer = (j21) o;
                final int intValue = (Integer) o2;
                if (composer.U(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final rc1 interval = provider.b.a.f(index);
                    final int n = index - interval.a;
                    final ComposableLambdaBase content = ((lm1) interval.c).c;
                    final Integer n2 = n;
                    final Integer n3 = 6;
                    content.p(om1.a, n2, composer, n3);
                }
                else {
                    composer.X();
                }
                return cc;
            }
            case 3: {
                final g02 child = (g02) captured;
                final j21 composer = (j21) o;
                ((Integer) o2).getClass();
                // The flags are only cast and null-checked, never read. Bit 0 of index is forced
                // on, so 4 becomes 5 before h54.U.
                child.a(h54.U(index | 0x1), composer);
                return cc;
            }
            default: {
                final r72 provider = (r72) captured;
                final j21 composer = (j21) o;
                final int intValue = (Integer) o2;
                if (composer.U(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final rc1 interval = provider.b.a.f(index);
                    final int n = index - interval.a;
                    final t11 content = ((l72) interval.c).b;
                    final Integer n2 = n;
                    final Integer n3 = 0;
                    content.p(u72.a, n2, composer, n3);
                }
                else {
                    composer.X();
                }
                return cc;
            }
        }
    }
}
