package unnamed;

/**
 * Holds two final values. No equals or hashCode is defined, so two instances compare by identity.
 */
public final class LambdaPair {
    public final we2 first;
    public final e40 second;

    public LambdaPair(we2 first, e40 second) {
        this.first = first;
        this.second = second;
    }
}
