package unnamed;

/** Answers the packed size that stands for "no size given". */
public interface UnspecifiedSizeProvider {
    long getUnspecifiedSize();
}
