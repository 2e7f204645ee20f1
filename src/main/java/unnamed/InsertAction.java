package unnamed;

/**
 * A launched step by kind. Kind 1: the add-word screen's picked file (AddWordViewModel's
 * constructor) goes through the ImageHandler and becomes the screen's source. Kind 14: a database
 * step that writes a context source property over the stored row with its id. Kind 27, an action:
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

    public InsertAction(ImageDao dao, ContextSourceProperty property, Object completion, byte kind) {
        this.first = dao;
        this.second = property;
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
        if (this.kind == 14) {
            ContextSourceProperty property = (ContextSourceProperty) this.second;
            SqliteStatement delete = ((SqlConnection) scope).prepare("DELETE FROM context_source_properties WHERE id = ?");
            try {
                delete.bindText(property.id, 1);
                delete.step();
            } finally {
                delete.close();
            }
            ((ImageDao) this.first).insert3.insert((SqlConnection) scope, property);
            return kotlin.Unit.INSTANCE;
        }
        KeyValueEntry entry = ((ImageHandler) this.first).save((String) this.second);
        if (entry != null) {
            ((AddWordViewModel) this.third).setImage(entry);
        }
        return kotlin.Unit.INSTANCE;
    }
}
