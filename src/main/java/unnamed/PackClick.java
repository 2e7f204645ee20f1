package unnamed;

/** Opens a row of the catalogue's imported list: kind 14 hands the row's entry to the open callback. */
public final class PackClick implements Action {
    public final Invokable onOpen;
    public final ImportedEntry entry;
    public final byte kind;

    public PackClick(Invokable onOpen, ImportedEntry entry, byte kind) {
        this.onOpen = onOpen;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.onOpen.invoke(this.entry);
    }
}
