/*
 * Holds a SettingsKeys instance and, at construction, builds a collector chain over its entry. The
 * chain wraps an IterableDecoder in an EntryFlow, then combines that flow with a SettingActivity
 * in a ChainedCollector.
 */
package unnamed;

public final class RepositoryHolder {
    public final SettingsKeys keys;
    public final ChainedCollector collector;

    public RepositoryHolder(SettingsKeys e) {
        // A null argument throws NullPointerException here, before any field is set.
        e.getClass();
        this.keys = e;
        SettingEntry entry = e.entry;
        EntryFlow flow = new EntryFlow(new IterableDecoder(entry, this, (byte) 5));
        SettingActivity transform = new SettingActivity(2, null, (byte) 7);
        this.collector = new ChainedCollector(flow, transform, (byte) 2);
    }
}
