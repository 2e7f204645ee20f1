package unnamed;

/** A look-up that failed; the card offers to try again. */
public final class LookupFailed implements Usage, LookupState {
    public static final LookupFailed INSTANCE = new LookupFailed();

    private LookupFailed() {
    }

    @Override
    public String toString() {
        return "LookupFailed";
    }
}
