package unnamed;

/**
 * VisionSeamComposable under the name VisionScreenKt makes it by (the chip at a visible seam of
 * the picked text), with VisionScreenKt's argument types: the seam's type, the seam-change
 * function (r11) and the seam (a JoinedSeam, which is the chip's SeamItem).
 */
public final class od2 extends VisionSeamComposable {
    public od2(SeamType type, boolean compact, long primary, boolean isDark, long textColor, r11 onSeamChange, JoinedSeam seam,
            String joinedLabel, String newLineLabel, String blankLineLabel, int index, long secondaryColor) {
        super(type, compact, primary, isDark, textColor, asBiInvokable(onSeamChange), seam, joinedLabel, newLineLabel,
                blankLineLabel, index, secondaryColor);
    }

    private static BiInvokable asBiInvokable(r11 function) {
        if (function instanceof BiInvokable) {
            return (BiInvokable) function;
        }
        return new BiInvokable() {
            @Override
            public Object invoke(Object first, Object second) {
                return function.f(first, second);
            }
        };
    }
}
