/*
 * Computes a float from a long value and an xl0 through fractionAt.
 */
package unnamed;

public interface TimedFloatProvider {
    float fractionAt(long value, xl0 density);
}
