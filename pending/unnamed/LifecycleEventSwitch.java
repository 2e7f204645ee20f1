/*
 * Builds a lookup table that turns each listed constant of xn1 into a small case number, so code
 * can branch on an int instead of on the enum.
 */
package unnamed;

public abstract class LifecycleEventSwitch {
    /**
     * Indexed by xn1 ordinal: slots hold 1 to 7 for the seven constants listed below, and 0 for
     * any other constant.
     */
    public static final int[] $SwitchMap$unnamed$xn1;

    static {
        int[] iArr = new int[xn1.values().length];
        // Each store has its own try, so a constant that is missing at run time throws
        // NoSuchFieldError, leaves only its own slot at 0, and the other stores still run.
        try {
            iArr[xn1.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[xn1.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[xn1.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[xn1.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[xn1.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[xn1.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[xn1.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$xn1 = iArr;
    }
}
