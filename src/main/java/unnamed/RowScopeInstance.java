package unnamed;

/** The scope a row's content is composed in (RowScope), as the j21 files name it: a is the instance; the top bar's slots get it as their ContentScope. */
public final class RowScopeInstance implements ContentScope {
    public static final RowScopeInstance a = new RowScopeInstance();

    private RowScopeInstance() {
    }

    /** The modifier's node takes weight parts of the row's width left after the unweighted children. */
    public static nw1 a(nw1 modifier, float weight) {
        return modifier.d(new qi1(weight, true));
    }
}
