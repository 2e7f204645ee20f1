package unnamed;

/** The modifier step of node emission as the j21 files call it; see NodeUtil.materialize. */
public final class jy {
    private jy() {
    }

    public static ComposeModifier I(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }
}
