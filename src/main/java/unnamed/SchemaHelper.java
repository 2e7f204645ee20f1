package unnamed;

/**
 * The value the database builder puts in the configuration slot after the auto-migration specs
 * (ArgumentFactory's builder branch makes it as kind 29; DependencyFactory's builder fills the same
 * slot with {@link ExecutorConfig} kind 28) and that DatabaseOpenCoroutine's open body hands on with
 * the file name. The configuration only keeps it; nothing is called on it.
 */
public final class SchemaHelper {
    public final byte kind;

    public SchemaHelper(byte kind) {
        this.kind = kind;
    }
}
