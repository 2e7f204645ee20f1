package unnamed;

/** A font weight under the name some text code holds it in; every weight is a FontWeight. */
public abstract class WeightValue {
}
