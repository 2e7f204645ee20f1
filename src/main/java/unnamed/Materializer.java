package unnamed;

/** Modifier materializing under the name the seam chip calls it by; see NodeUtil.materialize. */
public final class Materializer {
    private Materializer() {
    }

    public static ComposeModifier materialize(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }
}
