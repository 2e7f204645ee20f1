/*
 * Keeps entry holders keyed by their class in insertion order and refuses a second entry for a
 * class that is already present.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryRegistry {
    public final LinkedHashMap entriesByClass;
    public final LinkedHashMap secondaryByClass;

    public EntryRegistry(byte b) {
        // Both branches build the same two empty maps, so the byte argument does not change the
        // starting state.
        switch (b) {
            case 1:
                this.entriesByClass = new LinkedHashMap();
                this.secondaryByClass = new LinkedHashMap();
                return;
            default:
                this.entriesByClass = new LinkedHashMap();
                this.secondaryByClass = new LinkedHashMap();
                return;
        }
    }

    public final void addEntry(EntryClass entryClass, ValueConsumer onCreate, ValueConsumer valueConsumer, ComposableLambda composableLambda) {
        Map map = this.entriesByClass;
        // A duplicate class is reported through failWithValue, and no put happens, so the first
        // holder stays in place.
        if (!map.containsKey(entryClass)) {
            map.put(entryClass, new EntryHolder(entryClass, onCreate, valueConsumer, composableLambda));
        } else {
            DebugStringsKt.failWithValue("An `entry` with the same `clazz` has already been added: " + entryClass.name() + ".");
        }
    }
}
