package unnamed;

/**
 * Where the built-in font's parts come from: kind 0 for its file, kind 1 for its licence. Both are
 * fetched through the client that the source gives.
 */
public final class FontUrlProvider implements Action {
    // An Action, not the hub's FontSourceProvider, so that the built-in font's spec builds without the hub.
    public final Action source;
    public final byte kind;

    public FontUrlProvider(Action source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.source.invoke();
    }
}
