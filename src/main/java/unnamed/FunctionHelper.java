/*
 * Static helpers that always throw, each a fixed exception type with a message built from a prefix
 * and a value, sit beside instance methods for several interfaces. Only bounce and transform read
 * the kind byte; isEnabled, cancel and offset behave alike for every kind. The throw helpers are
 * declared void yet never return, so code after a call to one never runs, and no call order or
 * shared state is involved.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class FunctionHelper implements jo, nx, TransferFunction, CancelHandle, SpacedArrangementAlignment {
    public final byte kind;

    public FunctionHelper(byte kind) {
        this.kind = kind;
    }

    /**
     * Throws the app's own runtime exception with no message; failUnsupported does the same.
     */
    public static void fail() {
        throw new AppRuntimeException();
    }

    /** Fails with the message as an IllegalStateException (Kotlin's error). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The message is value.toString(), so a null value ends in a NullPointerException instead.
     */
    public static void failWithValue(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * The prefix leads the message though it is the second parameter: (42, "bad: ") throws "bad:
     * 42", and a null value appears as the text null.
     */
    public static void failWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Here the prefix is the first parameter, and both values follow with no separator: ("x=", 1,
     * 2) gives "x=12".
     */
    public static void failWithTwo(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The only helper that keeps a cause, attached to a plain RuntimeException.
     */
    public static void failWithCause(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message, cause);
    }

    public static void failUnsupported() {
        throw new AppRuntimeException();
    }

    public static void failArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void failNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Same effect as failWithPrefix and failStateMessage: an IllegalStateException with the
     * prefix, then the value.
     */
    public static void failStateWithSuffix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void failArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    /** {@link #failState(String)} under the name the saved-handle helpers use. */
    public static void illegalState(String message) {
        failState(message);
    }

    /** {@link #failArgumentMessage(String)} under the name the saved-handle helpers use. */
    public static void illegalArgument(String message) {
        failArgumentMessage(message);
    }

    public static void failStateMessage(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void failArgumentSuffix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final float bounce(float fraction) {
        // Only kind 11 shapes the curve; every other kind returns fraction unchanged.
        switch (kind) {
            case 11:
                float result;
                // Four parabolas share the factor 7.5625 and each reaches 1 at its segment ends:
                // at 0.36363637 the first gives about 1, and fraction 1 gives 0.984375 + 7.5625 ×
                // 0.04545² = 1.
                if (fraction < 0.36363637f) {
                    result = 7.5625f * fraction * fraction;
                } else {
                    if (fraction < 0.72727275f) {
                        // The second arc dips to 0.75 at 0.54545456; the later arcs dip only to
                        // 0.9375 and 0.984375, so each dip is shallower than the last.
                        float shifted = fraction - 0.54545456f;
                        result = 7.5625f * shifted * shifted + 0.75f;
                    } else if (fraction < 0.90909094f) {
                        float shifted = fraction - 0.8181818f;
                        result = 7.5625f * shifted * shifted + 0.9375f;
                    } else {
                        float shifted = fraction - 0.95454544f;
                        result = 7.5625f * shifted * shifted + 0.984375f;
                    }
                }
                return result;
            default:
                return fraction;
        }
    }

    /**
     * Kinds 3 and 4 undo each other. Kinds 5 to 8 delegate to ColorTransferFunctions, and every other kind returns
     * the value unchanged.
     */
    @Override
    public final double transform(double value) {
        // Both curves work on the magnitude, and copySign restores the sign, so -v maps to minus
        // the result for v.
        switch (kind) {
            case 3: {
                double absValue;
                if (value < 0.0) {
                    absValue = -value;
                } else {
                    absValue = value;
                }
                double result;
                // At or above the threshold the magnitude is raised to the power 0.41666 and
                // rescaled; below it the map is linear, e.g. 0.001 / 0.07739938 ≈ 0.01292.
                if (absValue >= 0.0031308049535603718) {
                    double pow = Math.pow(absValue, 0.4166666666666667);
                    result = (pow - 0.05213270142180095) / 0.9478672985781991;
                } else {
                    result = absValue / 0.07739938080495357;
                }
                return Math.copySign(result, value);
            }
            case 4: {
                double absValue;
                if (value < 0.0) {
                    absValue = -value;
                } else {
                    absValue = value;
                }
                double result;
                // The inverse of kind 3: 0.01292 is below 0.04045, so 0.01292 × 0.07739938 ≈ 0.001
                // comes back.
                if (absValue >= 0.04045) {
                    double pow = Math.pow(absValue * 0.9478672985781991 + 0.05213270142180095, 2.4);
                    result = pow;
                } else {
                    result = absValue * 0.07739938080495357;
                }
                return Math.copySign(result, value);
            }
            case 5: {
                float[] table = ColorTransferFunctions.a;
                return ColorTransferFunctions.b(ColorTransferFunctions.c, value);
            }
            case 6: {
                float[] table = ColorTransferFunctions.a;
                return ColorTransferFunctions.a(ColorTransferFunctions.c, value);
            }
            case 7: {
                float[] table = ColorTransferFunctions.a;
                return ColorTransferFunctions.d(ColorTransferFunctions.d, value);
            }
            case 8: {
                float[] table = ColorTransferFunctions.a;
                return ColorTransferFunctions.c(ColorTransferFunctions.d, value);
            }
            default:
                return value;
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final int offset(int size, Extras direction) {
        float factor;
        if (direction == Extras.Ltr) {
            factor = -1.0f;
        } else {
            factor = 1.0f;
        }
        // Ltr gives factor -1 and offset 0; any other direction gives factor 1 and round(size),
        // e.g. size 7 gives round(2 × 3.5) = 7.
        return Math.round((1.0f + factor) * (size / 2.0f));
    }
}
