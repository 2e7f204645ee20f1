/*
 * A layer transform that scales by how far layoutState.d.i.h() falls short of d().c(), using the
 * low 32 bits of scope.v as the base. Mode 0 passes (base + shortfall) / base to scope.l. Every
 * other mode passes the reciprocal, so the two modes cancel out. Both pass w82.n(0.5, 0) to
 * scope.q. With no shortfall, both pass 1.
 */
package unnamed;

public final class ProgressScale implements t61 {
    public final byte mode;

    public final gf3 layoutState;

    public ProgressScale(gf3 layoutState, byte mode) {
        this.mode = mode;
        this.layoutState = layoutState;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.mode) {
            case 0:
                l03 scope = (l03) obj;
                b7 metrics = this.layoutState.d;
                float overshoot = 0.0f;
                float current = metrics.i.h();
                float maxAnchor = metrics.d().c();
                if (current < maxAnchor) {
                    overshoot = maxAnchor - current;
                }
                // For example, a base of 100 and a shortfall of 20 give 1.2 here and about 0.833
                // in the other mode. A zero base with a shortfall yields NaN.
                scope.l(overshoot > 0.0f ? (Float.intBitsToFloat((int) (scope.v & 4294967295L)) + overshoot) / Float.intBitsToFloat((int) (scope.v & 4294967295L)) : 1.0f);
                scope.q(w82.n(0.5f, 0.0f));
                break;
            default:
                l03 scope2 = (l03) obj;
                b7 metrics2 = this.layoutState.d;
                float overshoot2 = 0.0f;
                float current2 = metrics2.i.h();
                float maxAnchor2 = metrics2.d().c();
                if (current2 < maxAnchor2) {
                    overshoot2 = maxAnchor2 - current2;
                }
                scope2.l(overshoot2 > 0.0f ? 1.0f / ((Float.intBitsToFloat((int) (scope2.v & 4294967295L)) + overshoot2) / Float.intBitsToFloat((int) (scope2.v & 4294967295L))) : 1.0f);
                scope2.q(w82.n(0.5f, 0.0f));
                break;
        }
        return re4.a;
    }
}
