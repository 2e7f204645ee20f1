package unnamed;

/**
 * Colour space constants and the HDR transfer functions (j21 name): the sRGB primaries, the
 * BT.2100 HLG and PQ transfer parameters (a, b, c, d, e, f, gamma, scaled so that 1.0 is the
 * reference white) and their encoding (OETF) and decoding (EOTF) functions, odd in x.
 */
public final class ColorTransferFunctions {
    /** The sRGB primaries: x, y of red, green and blue. */
    public static final float[] a = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};
    /** BT.2100 hybrid log-gamma. */
    public static final double[] c = {2.0, 2.0, 1 / 0.17883277, 0.28466892, 0.5599107295, 0.0, -3.0};
    /** BT.2100 perceptual quantizer (SMPTE ST 2084). */
    public static final double[] d = {-1.555223, 1.860454, 32 / 2523.0, 2413 / 128.0, -2392 / 128.0, 8192 / 1305.0, -2.0};

    private ColorTransferFunctions() {
    }

    /** HLG decoding: signal to linear light. */
    public static double a(double[] p, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        x *= sign;
        double k = p[5] + 1.0;
        return k * sign * (x * p[0] <= 1 ? Math.pow(x * p[0], p[1]) : Math.exp((x - p[4]) * p[2]) + p[3]);
    }

    /** HLG encoding: linear light to signal. */
    public static double b(double[] p, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        x *= sign;
        x /= p[5] + 1.0;
        return sign * (x <= 1 ? (1.0 / p[0]) * Math.pow(x, 1.0 / p[1]) : (1.0 / p[2]) * Math.log(x - p[3]) + p[4]);
    }

    /** PQ decoding: signal to linear light. */
    public static double c(double[] p, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        x *= sign;
        double numerator = Math.max(p[0] + p[1] * Math.pow(x, p[2]), 0);
        return sign * Math.pow(numerator / (p[3] + p[4] * Math.pow(x, p[2])), p[5]);
    }

    /** PQ encoding: linear light to signal. */
    public static double d(double[] p, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        x *= sign;
        double m1 = 1.0 / p[5];
        double numerator = Math.max(-p[0] + p[3] * Math.pow(x, m1), 0);
        return sign * Math.pow(numerator / (p[1] - p[4] * Math.pow(x, m1)), 1.0 / p[2]);
    }
}
