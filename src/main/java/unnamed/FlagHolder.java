package unnamed;

/**
 * A boolean held for a block to read and write (Kotlin's BooleanRef): a text editor's consumers
 * keep their last answer in {@link #flag}. {@link #current} is the debug switch that the
 * components hub reads under this name ({@link DebugFlags#flag}).
 */
public final class FlagHolder {
    public static final Flag current = DebugFlags.flag;

    public boolean flag;

    public FlagHolder() {
    }

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
