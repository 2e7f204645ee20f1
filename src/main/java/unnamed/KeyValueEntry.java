/*
 * Serializable contract for an entry that exposes a string key and a string value.
 */
package unnamed;

@SerializableType
public interface KeyValueEntry {
    public static final KeyValueCompanion Companion = KeyValueCompanion.INSTANCE;

    String getKey();

    String getValue();
}
