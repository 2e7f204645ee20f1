/*
 * For every mode except 0, which throws, composes a 26-unit back chevron icon button that is
 * tagged detail_back_button and wired to onClick; the composer and flag bits arrive as the second
 * and third arguments.
 */
package unnamed;

import app.ciji.R;

/**
 * One composable body per mode: any value but 0 emits a back icon button tagged
 * detail_back_button (mode 0, the search icon box that nothing builds, stands in
 * IconButtonLambdaKinds).
 */
public final class IconButtonLambda implements ComposableBlock {
    public final byte mode;
    public final String contentDescription;
    public final Action onClick;

    public IconButtonLambda(String contentDescription, Action onClick, byte mode) {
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
                throw new IllegalArgumentException("mode 0 stands in IconButtonLambdaKinds");

            default:
                j21 composer = (j21) input1;
                int bits = (Integer) input2;

                // As in mode 0 of IconButtonLambdaKinds, the button is emitted only when
                // composer.U accepts the flags; its second argument is false just when bit 4 is
                // set and bit 0 is clear, as with bits 16.
                if (composer.U(bits & 1, (bits & 0x11) != 16)) {
                    AppIcons.iconButton(
                            R.drawable.ic_chevron_back,
                            contentDescription,
                            onClick,
                            null,
                            "detail_back_button",
                            26.0f,
                            false,
                            composer,
                            221184,
                            72);
                } else {
                    composer.X();
                }

                return Unit.INSTANCE;
        }
    }
};
