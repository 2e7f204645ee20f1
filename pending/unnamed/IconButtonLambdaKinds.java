/*
 * For mode 0, emits a layout node that uses a centered box measure policy and holds a 24-unit
 * search icon, with the painter, contentDescription and onClick carried on the node's modifier;
 * any other mode throws. The composer arrives as the second argument and the flag bits as the
 * third, and the first argument is not read.
 */
package unnamed;

import app.ciji.R;

/**
 * IconButtonLambda's mode 0, moved here verbatim (nothing builds it): a centered box holding the
 * search icon, with contentDescription and onClick passed to its modifier.
 */
public final class IconButtonLambdaKinds implements ComposableBlock {
    public final byte mode;
    public final String contentDescription;
    public final Action onClick;

    public IconButtonLambdaKinds(String contentDescription, Action onClick, byte mode) {
        this.mode = mode;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object input0, Object input1, Object input2) {
        byte mode = this.mode;
        String contentDescription = this.contentDescription;
        Action onClick = this.onClick;

        switch (mode) {
            case 0:
                j21 composer = (j21) input1;
                int bits = (Integer) input2;

                // Only bits 0 and 4 of the flags matter here: the second argument to composer.U is
                // false only when bit 4 is set and bit 0 is clear, so bits 16 gives false while 0,
                // 1 and 17 give true.
                if (composer.U(bits & 1, (bits & 0x11) != 16)) {
                    Modifier2 modifier = li4.A(
                            SizeKt.c,
                            null,
                            AppIcons.rememberPainter(composer),
                            false,
                            contentDescription,
                            new ChipArgs(0), onClick, 4);

                    lu measurePolicy = BoxAlignment.measurePolicy(ComposeSetter.centerAlignment, false);

                    // The compound key is the hash of composer.T, read before the node is started.
                    int compoundKey = Long.hashCode(composer.T);
                    CompositionLocalsMap composition = composer.l();

                    Modifier2 mergedModifier = jy.I(composer, modifier);

                    composer.g0();

                    // Create the layout node on first composition, reuse it afterwards
                    if (composer.S) {
                        composer.k(ai1.W);
                    } else {
                        composer.p0();
                    }

                    // After the node is created or reused, its measure policy, composition locals,
                    // compound key, initializer and merged modifier are set in that order, and
                    // only then is the icon emitted, before composer.q(true).
                    gb2.B(ComposeSetter.SetMeasurePolicy, composer, measurePolicy);
                    gb2.B(ComposeSetter.SetComposition, composer, composition);
                    gb2.B(ComposeSetter.SetCompositionKey, composer, compoundKey);

                    gb2.x(composer, ComposeSetter.SetInitializer);

                    gb2.B(ComposeSetter.SetModifier, composer, mergedModifier);

                    AppIcons.icon(
                            R.drawable.ic_search,
                            contentDescription,
                            null,
                            24.0f,
                            0L,
                            composer,
                            3072,
                            20);

                    composer.q(true);
                } else {
                    composer.X();
                }

                return Unit.INSTANCE;

            default:
                throw new IllegalArgumentException("mode " + mode);
        }
    }
}
