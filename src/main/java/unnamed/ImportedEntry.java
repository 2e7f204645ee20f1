package unnamed;

/** An imported pack as the catalogue's imported list (PackScreenContent2) shows it: its imported_packs row. */
public final class ImportedEntry {
    public final ImportedPack pack;

    public ImportedEntry(ImportedPack pack) {
        this.pack = pack;
    }
}
