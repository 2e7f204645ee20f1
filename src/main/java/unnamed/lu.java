package unnamed;

/** A measure policy as the j21 files hold it; see MeasurePolicy. */
public interface lu extends MeasurePolicy {
}
