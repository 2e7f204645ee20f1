package unnamed;

/**
 * A part of the components hub that the fonts reach lazily, picked by kind: 11 is the client the
 * font files and licences are fetched with (the hub's font store).
 */
public final class FontSourceProvider implements Action {
    public final AppComponents components;
    public final byte kind;

    public FontSourceProvider(AppComponents components, byte kind) {
        this.components = components;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.components.fontStore;
    }
}
