package unnamed;

/** Composables under the shortened name the topic chooser and the word editor call them by. */
public final class bd1 {
    private bd1() {
    }

    /** The back handler (see {@link BackHandler}). */
    public static void f(boolean enabled, c11 onBack, Composer composer, int changed) {
        BackHandler.backHandler(enabled, onBack, composer, changed);
    }
}
