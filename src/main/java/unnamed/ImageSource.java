package unnamed;

/**
 * The word explain client (CachedLookupRepository's explain call; AppDataSource builds it).
 * AddWordViewModel is handed it; its calls come with the look-up's own files.
 */
public class ImageSource {
    /** Whether the person is signed in, the call run with the session's bearer, and whether premium is active. */
    public final Object signedIn;
    public final Object authorizedCall;
    public final Object premium;

    public ImageSource() {
        this(null, null, null);
    }

    public ImageSource(Object signedIn, Object authorizedCall, Object premium) {
        this.signedIn = signedIn;
        this.authorizedCall = authorizedCall;
        this.premium = premium;
    }
}
