package unnamed;

/** Prefetch settings: flag 0 (no prefetch options set). */
public final class PrefetchConfig {
    public static final int flag = 0;

    private PrefetchConfig() {
    }
}
