package unnamed;

/**
 * The add-word screen's defaults: the serializer of its steps (kinds 2 and 6) and the marks tray's
 * starting look (kind 5). DefaultValueFactory's kinds of the same numbers, moved here verbatim so
 * that DefaultValueFactory does not wait for AddWordStep and AddWordComposablesKt.INITIAL_VALUE
 * (the add-word screen's file, which declares neither yet).
 */
public final class AddWordDefaults implements Action {

    /** Selects the body: 2, 5 or 6, DefaultValueFactory's kinds of the same number. */
    public final byte kind;

    public AddWordDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                return AddWordStep.Companion.serializer();
            case 5:
                float f = AddWordComposablesKt.INITIAL_VALUE;
                return TrayLook.DEFAULT;
            default:
                return new EnumTypeSerializer("app.ciji.ui.add.AddWordStep", AddWordStep.values());
        }
    }
}
