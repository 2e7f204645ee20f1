/*
 * Snapping over the items in owner.j().l. e shrinks a fling distance by the average item size p. i
 * picks the offset of the item nearest the centring point. createItemProvider builds an item
 * through owner.q from owner.f's current wl1 value.
 */
package unnamed;

import java.util.List;

public final class SnapScrollFling implements u73 {
    public final dm1 owner;

    public SnapScrollFling(final dm1 owner) {
        this.owner = owner;
    }

    public static dl1 createItemProvider(final SnapScrollFling snapScrollFling, final int n) {
        final dm1 owner = snapScrollFling.owner;
        final w73 g = vm2.G();
        UnaryFunction e = null;
        if (g != null) {
            e = g.e();
        }
        final w73 v = vm2.V(g);
        wl1 value;
        // The finally runs vm2.b0 with the saved g, v and e even if getValue throws.
        try {
            value = (wl1) owner.f.getValue();
        }
        finally {
            vm2.b0(g, v, e);
        }
        return owner.q.a(n, value.j, owner.d, new vj1(n, value));
    }

    @Override
    public final float e(final float a, final float n) {
        final float abs = Math.abs(n);
        final List l = this.owner.j().l;
        int average = 0;
        if (!l.isEmpty()) {
            final int size = l.size();
            int total = 0;
            for (int i = 0; i < size; ++i) {
                total += ((xl1) l.get(i)).p;
            }
            // The average uses integer division and stays 0 for an empty list. With n = -500 and
            // sizes 100 and 150, the average is 125 and the result is -375. With n = 100, the
            // result clamps to 0.
            average = total / size;
        }
        final float remaining = abs - average;
        final float max = remaining < 0.0f ? 0.0f : remaining;
        return max * Math.signum(n);
    }

    @Override
    public final float i(final float n) {
        final dm1 owner = this.owner;
        final List l = owner.j().l;
        final int size = l.size();
        int direction = 0;
        float f = Float.POSITIVE_INFINITY;
        float f2 = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < size; ++i) {
            final xl1 item = (xl1) l.get(i);
            if (item == null || !item.v) {
                final wl1 layout = owner.j();
                // Uses the low 32 bits of i() for a Vertical layout and the high 32 bits
                // otherwise.
                final int n2 = (int) (layout.p == z52.Vertical ? layout.i() & 0xFFFFFFFFL : layout.i() >> 32);
                final int leadingOffset = -owner.j().m;
                final int spacing = owner.j().q;
                final int itemSize = item.p;
                final int itemOffset = item.o;
                final int trailingOffset = owner.j().o;
                // With n2 = 1000, m and q 0, size 200 and offset 450, n3 = 450 - (500 - 100) = 50.
                // The halves truncate.
                final float n3 = (float) itemOffset - ((n2 - leadingOffset - spacing) / 2 - itemSize / 2);
                // f2 keeps the largest offset at or below zero, and f keeps the smallest at or
                // above zero. Both stay infinite if no item qualifies.
                if (n3 <= 0.0f && n3 > f2) {
                    f2 = n3;
                }
                if (n3 >= 0.0f && n3 < f) {
                    f = n3;
                }
            }
        }
        final oi0 threshold = ((wl1) owner.f.getValue()).i;
        // 1 = forward, 2 = backward, 0 = closest
        if (!(Math.abs(n) < threshold.A(400.0f))) {
            if (n > 0.0f) {
                direction = 1;
            }
            else {
                direction = 2;
            }
        }
        // A slow fling takes whichever of f and f2 is nearer zero, with a tie going to f. A fast
        // forward fling takes f, and a fast backward fling keeps f2.
        if (direction == 0) {
            if (Math.abs(f) <= Math.abs(f2)) {
                f2 = f;
            }
        }
        else if (direction != 1) {
            if (direction != 2) {
                f2 = 0.0f;
            }
        }
        else {
            f2 = f;
        }
        if (f2 != Float.POSITIVE_INFINITY && f2 != Float.NEGATIVE_INFINITY) {
            return f2;
        }
        return 0.0f;
    }
}
