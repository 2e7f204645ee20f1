package unnamed;

/**
 * A function of one value: the step the paragraph walk runs on each paragraph, and an interval's
 * key and content-type lookups (given the index within the interval).
 */
public interface ValueFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
