/*
 * Immutable description of a word-collection setting. The constructor's bit mask i chooses
 * defaults: bit 4 forces enabled to false, bits 8, 16 and 32 set limit, spec and extra to null,
 * and bit 64 makes active false. For example, i = 12 gives enabled false and a null limit, with
 * active true.
 */
package unnamed;

public class Config {
    public final String name;
    public final ValueType type;
    public final boolean enabled;
    public final Long limit;
    public final WordCollectionSpec filter;
    public final ExtraOptions extra;
    public final boolean active;

    public Config(String name, ValueType type, boolean enabled, Long limit, WordCollectionSpec spec, ExtraOptions extra, int i) {
        boolean enabledValue = (i & 4) != 0 ? false : enabled;
        Long limitValue = (i & 8) != 0 ? null : limit;
        WordCollectionSpec specValue = (i & 16) != 0 ? null : spec;
        ExtraOptions extraValue = (i & 32) != 0 ? null : extra;
        boolean activeValue = (i & 64) == 0;
        this.name = name;
        this.type = type;
        this.enabled = enabledValue;
        this.limit = limitValue;
        this.filter = specValue;
        this.extra = extraValue;
        this.active = activeValue;
    }
}
