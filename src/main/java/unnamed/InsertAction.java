package unnamed;

/**
 * A launched step by kind. Kind 1: the add-word screen's picked file (AddWordViewModel's
 * constructor) goes through the ImageHandler and becomes the screen's source. Kind 27, an action:
 * the sync server dialog's reset clears the custom server and closes the dialog.
 */
public final class InsertAction implements kotlin.jvm.functions.Function2<Object, Object, Object>, Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public InsertAction(ImageHandler handler, String path, AddWordViewModel viewModel, Object completion, byte kind) {
        this.first = handler;
        this.second = path;
        this.third = viewModel;
        this.kind = kind;
    }

    public InsertAction(ServerUrlRepository section, cz1 dialogState, byte kind) {
        this.first = section;
        this.second = dialogState;
        this.third = null;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((ServerUrlRepository) this.first).setDeveloperServerUrl(null);
        ((cz1) this.second).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        KeyValueEntry entry = ((ImageHandler) this.first).save((String) this.second);
        if (entry != null) {
            ((AddWordViewModel) this.third).setImage(entry);
        }
        return kotlin.Unit.INSTANCE;
    }
}
