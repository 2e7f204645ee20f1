package unnamed;

/**
 * The back handler of the topic chooser sheet (SettingsPageContent kind 1, kind 11 here): while a
 * topic's page is open, back clears the selected topic id, which returns the sheet to the topic grid.
 */
public final class SettingsPage implements NullaryFunction {
    public final cz1 selectedId;
    public final byte kind;

    public SettingsPage(cz1 selectedId, byte kind) {
        this.selectedId = selectedId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.selectedId.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
