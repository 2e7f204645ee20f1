/*
 * Emits a node whose modifier is the incoming one passed through d54.o with a remembered yo2 built
 * from the text measurer. Inside that node it calls qc2.b with the stored backdrop, style and
 * shape.
 */
package unnamed;

public final class LayoutContent implements y61 {
    public final long $backdrop;
    public final q40 $shape;
    public final w44 $style;
    public final kb4 $textMeasurer;

    public LayoutContent(kb4 source, long j, w44 textStyle, q40 shape) {
        this.$textMeasurer = source;
        this.$backdrop = j;
        this.$style = textStyle;
        this.$shape = shape;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        z22 modifier = (z22) obj;
        p71 composer = (p71) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 6 hold no state for the modifier, 4 or 2 is added depending on f; for example,
        // 0 becomes 2 or 4 before the 0x13 check.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(modifier) ? 4 : 2;
        }
        if (composer.U(intValue & 1, (intValue & 0x13) != 18)) {
            kb4 textMeasurer = this.$textMeasurer;
            boolean changed = composer.f(textMeasurer);
            Object rememberedValue = composer.P();
            // The yo2 is rebuilt only when the measurer changes or nothing is stored yet.
            if (changed || rememberedValue == b60.a) {
                rememberedValue = new yo2(textMeasurer, (byte) 27);
                composer.m0(rememberedValue);
            }
            z22 boxModifier = d54.o(modifier, (t61) rememberedValue);
            x02 measurePolicy = ou.c(ch.h, false);
            int hashCode = Long.hashCode(composer.T);
            CurrentLocalMap currentCompositionLocalScope = composer.l();
            z22 materialize = es.E(composer, boxModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nn1.W);
            } else {
                composer.p0();
            }
            q92.P(ch.E, composer, measurePolicy);
            q92.P(ch.D, composer, currentCompositionLocalScope);
            d50 setKeyHash = ch.F;
            // The key hash is written only when S is set or when the stored value differs from T's
            // hash.
            if (composer.S || !pi1.b0(composer.P(), hashCode)) {
                hq2.s(hashCode, composer, hashCode, setKeyHash);
            }
            q92.P(ch.C, composer, materialize);
            qc2.b(this.$backdrop, this.$style, this.$shape, composer, 0);
            // q(true) is the call paired with g0 above, and qc2.b runs between them.
            composer.q(true);
        } else {
            composer.X();
        }
        return re4.a;
    }
}
