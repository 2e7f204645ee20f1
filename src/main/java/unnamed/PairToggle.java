package unnamed;

/** Two values and which of them is in force (StateSetter kind 7 stores second when useSecond is set, else first). */
public final class PairToggle {
    public final boolean useSecond;
    public final Object first;
    public final Object second;

    public PairToggle(boolean useSecond, Object first, Object second) {
        this.useSecond = useSecond;
        this.first = first;
        this.second = second;
    }
}
