/*
 * Adds ids to a set or removes them from it, handling each id at most once across calls. seenIds
 * remembers every id already processed, and addMode is fixed by the first new id in the first call
 * that sees one. Neither is reset here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class IdSetDiffer {

    public final LinkedHashSet seenIds = new LinkedHashSet<>();
    public Boolean addMode;

    public final Pair3 applyIds(ArrayList ids, Set selected) {
        selected.getClass();
        boolean z = false;
        Set set = selected;
        for (Object obj : ids) {
            int iIntValue = ((Number) obj).intValue();
            if (this.seenIds.add(iIntValue)) {
                Boolean bool = this.addMode;
                // the first new id decides whether this pass adds or removes
                boolean z2 = bool == null ? !set.contains(iIntValue) : bool.booleanValue();
                this.addMode = Boolean.valueOf(z2);
                if (z2) {
                    if (!set.contains(iIntValue)) {
                        set = ResultKt.F(set, iIntValue);
                        z = true;
                    }
                } else if (set.contains(iIntValue)) {
                    set = ResultKt.A(set, iIntValue);
                    z = true;
                }
            }
        }
        return new Pair3(set, Boolean.valueOf(z));
    }
}
