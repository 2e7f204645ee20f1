/*
 * A static block fills the table once at class load. evaluateBezier then reads it for any input
 * fraction, clamped to 0..1, and returns the interpolated value together with the slope of the
 * bucket the input fell in.
 */
package unnamed;

/**
 * Table of a cubic curve sampled at 100 evenly spaced positions, read with linear interpolation.
 */
public abstract class CubicBezierEasing {
    /**
     * Entry i holds the curve value at input i/100; entry 100 is fixed at 1, so 101 slots cover
     * both ends.
     */
    public static final float[] sampleTable = new float[101];

    public static BezierValues evaluateBezier(float originFraction) {
        float slope = 0f;
        float easedFraction;
        float originStartFraction;
        float tableFraction = CursorUtil.clamp(originFraction, 0f, 1f);
        // For 0.257 the bucket is 25, starting at 0.25. The slope is entry 26 minus entry 25,
        // divided by about 0.01, and the value is entry 25 plus 0.007 times that slope. Only an
        // input of 1 reaches the else branch, which gives 1 with slope 0.
        int i = (int) (tableFraction * 100f);
        if (i < 100) {
            originStartFraction = (float) i / 100f;
            easedFraction = sampleTable[i];
            slope = (sampleTable[i + 1] - easedFraction) / (((float) (i + 1) / 100f) - originStartFraction);
        } else {
            originStartFraction = 1f;
            easedFraction = 1f;
        }
        return new BezierValues(easedFraction + ((tableFraction - originStartFraction) * slope), slope);
    }

    static {
        // lower bounds of the bisection searches carry over between table entries
        float startValX = 0.0F;
        float startValY = 0.0F;

        for (int i = 0; i < 100; ++i) {
            float tableSpot = (float) i / 100.0F;

            float endValX = 1.0F;
            float guessForT;
            float oneMinusT;
            float tangentTerm;
            float cubeTerm;
            while (true) {
                guessForT = (endValX - startValX) / 2.0F + startValX;
                oneMinusT = 1.0F - guessForT;
                tangentTerm = guessForT * 3.0F * oneMinusT;
                cubeTerm = guessForT * guessForT * guessForT;
                float currentX = (0.35000002F * guessForT + 0.175F * oneMinusT) * tangentTerm + cubeTerm;
                // Bisection on t stops once the x polynomial is within 1e-05 of i/100.
                if (Math.abs(currentX - tableSpot) < 1e-05) {
                    break;
                }

                if (currentX > tableSpot) {
                    endValX = guessForT;
                } else {
                    startValX = guessForT;
                }
            }
            // The stored value is the second polynomial evaluated at the t found for this x.
            sampleTable[i] = (oneMinusT * 0.5F + guessForT) * tangentTerm + cubeTerm;

            float endValY = 1.0F;
            while (true) {
                float guess = (endValY - startValY) / 2.0F + startValY;
                float oneMinusGuess = 1.0F - guess;
                float currentY = guess * guess * guess + (oneMinusGuess * 0.5F + guess) * (guess * 3.0F * oneMinusGuess);
                if (Math.abs(currentY - tableSpot) < 1e-05) {
                    break;
                }

                if (currentY > tableSpot) {
                    endValY = guess;
                } else {
                    startValY = guess;
                }
            }
        }

        sampleTable[100] = 1.0F;
    }

}
