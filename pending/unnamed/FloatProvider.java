/*
 * Supplies start and end floats, either fixed or measured from an animation vector.
 */
package unnamed;

public interface FloatProvider {
    float startValue();

    float endValue();

    float measureStart(VectorValue animationVector);

    float measureEnd(VectorValue animationVector);
}
