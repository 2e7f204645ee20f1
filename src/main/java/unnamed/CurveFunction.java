package unnamed;

/** An animation curve: the value at a time, starting from an initial value. */
public interface CurveFunction {
    float valueAt(float initialValue, float time);
}
