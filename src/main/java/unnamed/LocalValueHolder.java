package unnamed;

/** A {@link ValueSource} as a locals map stores it for one composition local. */
public interface LocalValueHolder extends ValueSource {
}
