package unnamed;

/**
 * A font row's click on the reading style screen (ComposableContentLambda kind 3): the font
 * manager chooses the font, downloading it first when it is not on the device.
 */
public final class FontChoiceAction implements Action {
    final FontManager fontManager;
    final FontEntry entry;

    public FontChoiceAction(FontManager fontManager, FontEntry entry) {
        this.fontManager = fontManager;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        this.fontManager.choose(this.entry);
        return Unit.INSTANCE;
    }
}
