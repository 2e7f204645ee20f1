package unnamed;

/** Helpers under a short name (kotlinx facades); other parts add theirs beside. */
public final class es {
    private es() {
    }

    /** The state flow read-only (kotlinx's asStateFlow): collecting and reading go to the state. */
    public static ReadonlyStateFlow n(vm3 state) {
        return new ReadonlyStateFlow(state, null);
    }

    /** The modifier with its composed parts made for this composer (jy.I). */
    public static ComposeModifier E(Composer composer, Modifier2 modifier) {
        return jy.I(composer, modifier);
    }
}
