package unnamed;

/** The sync server field's Done key (kind 17): the dialog's save, as ServerSaveAction runs it. */
public final class ServerInputEntry implements ValueConsumer {
    public final ServerSaveAction save;
    public final byte kind;

    public ServerInputEntry(ServerUrlRepository section, cz1 urlState, cz1 dialogState, cz1 invalidState, byte kind) {
        this.save = new ServerSaveAction(section, urlState, invalidState, dialogState);
        this.kind = kind;
    }

    @Override
    public Object accept(Object scope) {
        return this.save.invoke();
    }
}
