package unnamed;

import app.ciji.R;

/** Fixed composable content of the source editor's dialogs: the delete dialog's title (ResourceDialogLambda 6). */
public final class SheetLambdas {
    public static final ComposableLambda DIALOG_ICON = new ComposableLambda(R.string.source_editor_delete_title, false,
            new ResourceDialogLambda((byte) 6));

    private SheetLambdas() {
    }
}
