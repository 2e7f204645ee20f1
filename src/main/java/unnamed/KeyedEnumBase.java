package unnamed;

/**
 * The base of {@link KeyedEnumValue}: a value made of an optional key and a kind byte, both fixed
 * at construction.
 */
public class KeyedEnumBase {
    public final String key;
    public final byte kind;

    public KeyedEnumBase(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }
}
