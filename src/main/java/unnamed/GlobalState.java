package unnamed;

/**
 * States that the whole activity shares: an overlay and a dialog shown above every screen. The
 * activity's content checks both after the screens (SignInContent); nothing in this build sets
 * them, so they stay null.
 */
public final class GlobalState {
    public static final MutableState overlay = StateFactory.mutableStateOf(null);
    public static final MutableState dialog = StateFactory.mutableStateOf(null);

    private GlobalState() {
    }
}
