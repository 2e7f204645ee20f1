package unnamed;

/** The key hash step of node emission: the hash set on the node, then the node callback run. */
public final class KeyHashUpdates {
    private KeyHashUpdates() {
    }

    public static void updateKeyHash(int keyHash, Composer composer, NodeSetter setKeyHash, Composer nodeComposer, NodeSetter applyKeyHash) {
        Updater.set(setKeyHash, composer, keyHash);
        nodeComposer.apply(Unit.INSTANCE, applyKeyHash);
    }
}
