package unnamed;

import app.ciji.R;

/** Fixed composable content of the source editor's dialogs: the delete dialog's title. */
public final class SheetLambdas {
    public static final ComposableLambda DIALOG_ICON = new ComposableLambda(R.string.source_editor_delete_title, false,
            text(R.string.source_editor_delete_title));

    private SheetLambdas() {
    }

    /** A composable of no parameters showing the string in the current text style. */
    static TwoArgFunction text(final int id) {
        return new TwoArgFunction() {
            @Override
            public Object invoke(Object composerArg, Object changed) {
                Composer composer = (Composer) composerArg;
                KitNodes.text(CursorUtil.stringResource(id, composer), null, (TextStyle2) composer.consume(TextComposables.LOCAL_TEXT_STYLE),
                        Integer.MAX_VALUE, composer);
                return Unit.INSTANCE;
            }
        };
    }
}
