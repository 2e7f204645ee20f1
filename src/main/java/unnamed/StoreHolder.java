package unnamed;

/**
 * What the add-word screen gets for its camera and photo actions (they exist only when it is
 * set): whether the user is signed in, as a function of no arguments, and the block to run before
 * a photo goes to recognition. The kind is the variant the hub picks.
 */
public final class StoreHolder extends ReviewStoreHolder {
    public final Action signedIn;
    public final Object prepare;
    public final byte kind;

    public StoreHolder(Action signedIn, Object prepare, byte kind) {
        super(signedIn, prepare, kind);
        this.signedIn = signedIn;
        this.prepare = prepare;
        this.kind = kind;
    }
}
