package unnamed;

/**
 * Whose words an import writes, as PackSyncService takes it: its key is the language the pack's
 * definitions are picked in and stored under (the pack page builds it from the catalogue language).
 */
public class Owner {
    public final String key;

    public Owner(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
