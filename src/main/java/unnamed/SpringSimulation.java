/*
 * Evaluates a damped spring in closed form. The offset from position to endPosition is advanced by
 * timeMillis with startVelocity and then added back to position, so with positive damping and
 * frequency the result settles at position. dampingRatio picks the over-damped, critically damped
 * or under-damped formula, and the result is returned as a packed position and velocity.
 */
package unnamed;

public final class SpringSimulation {
    public float position;
    public double angularFrequency;
    public float dampingRatio;

    public final long sample(float endPosition, float startVelocity, long timeMillis) {
        float displacement = endPosition - this.position;
        // Time is converted to seconds, so angularFrequency is per second.
        double timeInSeconds = timeMillis / 1000.0;
        float dampingRatio = this.dampingRatio;
        double dampingRatioSquared = (double) dampingRatio * dampingRatio;
        double angularFrequency = this.angularFrequency;
        double dampingFreq = -dampingRatio * angularFrequency;

        double newPosition;
        double velocityA;
        double velocityB;
        double newVelocity;
        if (dampingRatio > 1.0F) {
            // over-damped: sum of two decaying exponentials
            double root = Math.sqrt(dampingRatioSquared - 1.0) * angularFrequency;
            double r1 = dampingFreq + root;
            double r2 = dampingFreq - root;
            double start = displacement;
            // The coefficients meet the starting conditions: coeffA + coeffB equals the offset,
            // and coeffA * r2 + coeffB * r1 equals startVelocity.
            double coeffB = (r2 * start - startVelocity) / (r2 - r1);
            double coeffA = start - coeffB;
            double exponentA = r2 * timeInSeconds;
            double termA = Math.exp(exponentA) * coeffA;
            double exponentB = timeInSeconds * r1;
            newPosition = Math.exp(exponentB) * coeffB + termA;
            velocityA = Math.exp(exponentA) * (coeffA * r2);
            velocityB = Math.exp(exponentB) * (coeffB * r1);
            newVelocity = velocityB + velocityA;
        } else if (dampingRatio != 1.0F) {
            // under-damped: decaying oscillation
            double dampedFreq = Math.sqrt(1.0 - dampingRatioSquared) * angularFrequency;
            double start = displacement;
            // Chosen so the starting velocity matches: at t = 0 the derivative is dampingFreq *
            // start + dampedFreq * sinCoeff, which equals startVelocity.
            double sinCoeff = (-dampingFreq * start + startVelocity) * (1.0 / dampedFreq);
            double phase = dampedFreq * timeInSeconds;
            double decayExponent = timeInSeconds * dampingFreq;
            double decay = Math.exp(decayExponent);
            double cosTerm = Math.cos(phase) * start;
            newPosition = (Math.sin(phase) * sinCoeff + cosTerm) * decay;
            double decayForVelocity = Math.exp(decayExponent);
            double sinTerm = Math.sin(phase) * (-dampedFreq * start);
            newVelocity = (Math.cos(phase) * (dampedFreq * sinCoeff) + sinTerm) * decayForVelocity + dampingFreq * newPosition;
        } else {
            // critically damped
            double start = displacement;
            // Only a ratio of exactly 1 reaches this branch; ratios below 1 take the oscillating
            // branch.
            double coeffB = angularFrequency * start + startVelocity;
            double decayExponent = -angularFrequency * timeInSeconds;
            double linear = timeInSeconds * coeffB + start;
            // With angularFrequency 1, offset 1, startVelocity 0 and 1000 ms, coeffB is 1 and
            // linear is 2. The position offset is then 2e^-1 ≈ 0.736 and the velocity ≈ -0.368.
            newPosition = Math.exp(decayExponent) * linear;
            velocityA = Math.exp(decayExponent) * linear * -this.angularFrequency;
            velocityB = Math.exp(decayExponent) * coeffB;
            newVelocity = velocityB + velocityA;
        }

        // packs position (high 32 bits) and velocity (low 32 bits) as float bits
        return (long) Float.floatToRawIntBits((float) (newPosition + this.position)) << 32
                | Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL;
    }
}
