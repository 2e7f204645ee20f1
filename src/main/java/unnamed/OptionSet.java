package unnamed;

/** A set of options given as the bits of one int (ComposeScreensKt keeps the default set). */
public final class OptionSet {
    public final int flags;

    public OptionSet(int flags) {
        this.flags = flags;
    }
}
