package unnamed;

/** The fallback a TextLayoutParams keeps (LayoutParamsDefaults.DEFAULT_FALLBACK until set); nothing reads a member of it. */
public final class LayoutFallback {
}
