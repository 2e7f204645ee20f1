package unnamed;

/** A length made of whole units of a unit size plus a fraction of one unit (see {@link TextUtils#measureHeight}). */
public interface ScaledSize {
    int units();

    int unitSize();

    float fraction();
}
