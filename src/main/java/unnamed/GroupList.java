/*
 * Exposes one regex match's groups as a read-only list, reading each value from the MatchResult on
 * demand.
 */
package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/** The group values of one match, group 0 first. */
public final class GroupList extends AbstractList<String> {
    private final MatchResult result;

    public GroupList(MatchResult result) {
        this.result = result;
    }

    @Override
    public String get(int index) {
        return this.result.group(index);
    }

    @Override
    public int size() {
        // groupCount leaves out group 0, hence the extra one.
        return this.result.groupCount() + 1;
    }
}
