/*
 * Maps a name to its replacement by first translating it through aliases and then looking the
 * result up in overrides. nonIdentityEntries copies, in iteration order, only the overrides whose
 * key and value differ.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class NameResolver {
    public final Map overrides;
    public final Map aliases;

    static {
        new NameResolver(EmptyMaps.empty, EmptyMaps.empty);
    }

    public NameResolver(Map overrides, Map aliases) {
        this.overrides = overrides;
        this.aliases = aliases;
    }

    public final LinkedHashMap nonIdentityEntries() {
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
            if (!Comparisons.areEqual((String) entry.getKey(), (String) entry.getValue())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    public final String resolveAlias(String name) {
        name.getClass();
        String alias = (String) aliases.get(name);
        if (alias == null) {
            alias = name;
        }
        String override = (String) overrides.get(alias);
        // Without an override, the input name is returned, not its alias.
        return override == null ? name : override;
    }
}
