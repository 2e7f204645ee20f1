package unnamed;

/** The update dialog's offer of a newer build, with its version. */
public final class OfferPrompt {
    public final BuildInfo info;
    /** Whether the offer came unasked; the banner's tap offers with false. */
    public final boolean unasked;

    public OfferPrompt(BuildInfo info, boolean unasked) {
        this.info = info;
        this.unasked = unasked;
    }
}
