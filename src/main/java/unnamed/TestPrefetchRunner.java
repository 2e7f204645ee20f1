package unnamed;

/** The prefetch runner under Robolectric, where no frames are drawn to fit prefetching between. */
public final class TestPrefetchRunner implements PrefetchRunner {
}
