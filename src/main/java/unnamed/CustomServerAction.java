package unnamed;

/**
 * The sync settings' custom server row (ComposableBlock2 kind 5, kind 0 here): opens the server
 * dialog with the custom server in its field and no error shown.
 */
public final class CustomServerAction implements Action {
    public final MutableState customServer;
    public final MutableState dialogState;
    public final MutableState inputState;
    public final MutableState errorState;
    public final byte kind;

    public CustomServerAction(MutableState customServer, MutableState dialogState, MutableState inputState, MutableState errorState, byte kind) {
        this.customServer = customServer;
        this.dialogState = dialogState;
        this.inputState = inputState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object run() {
        Object current = this.customServer.getValue();
        this.inputState.setValue(current != null ? current : "");
        this.errorState.setValue(Boolean.FALSE);
        this.dialogState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
