package unnamed;

/**
 * The sync server dialog's save (SyncServerSettingsContent): keeps the typed address as the custom
 * server (ServerUrlRepository.setDeveloperServerUrl) and closes the dialog; an address that the
 * repository refuses keeps the dialog open with the invalid flag set.
 */
public final class ServerSaveAction implements ActionFn {
    public final ServerUrlRepository section;
    public final cz1 urlState;
    public final cz1 invalidState;
    public final cz1 dialogState;

    public ServerSaveAction(ServerUrlRepository section, cz1 urlState, cz1 invalidState, cz1 dialogState) {
        this.section = section;
        this.urlState = urlState;
        this.invalidState = invalidState;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        if (this.section.setDeveloperServerUrl((String) this.urlState.getValue())) {
            this.dialogState.setValue(Boolean.FALSE);
        } else {
            this.invalidState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
