package unnamed;

/** Answers the packed size that stands for "no size given"; see UnspecifiedSizeProvider. */
public interface SizeSource extends UnspecifiedSizeProvider {
}
