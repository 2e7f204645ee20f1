package unnamed;

/**
 * The settings' premium rows read d first: a natural-voice usage held here wins over the fetched
 * one. Nothing in the program sets it, so it holds null and the fetched usage shows.
 */
public final class po3 {
    public static final StateHolder d = StateFactory.mutableStateOf(null);

    private po3() {
    }
}
