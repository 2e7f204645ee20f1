package unnamed;

/** How a lazy value guards its initializer (the constants of Kotlin's LazyThreadSafetyMode); see {@link LazyHolder}. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
