/*
 * Immutable value holding the counts and flags of one sync run. equals, hashCode and toString each
 * cover all eight fields.
 */
package unnamed;

import java.util.List;

public final class SyncReport {
    public final int pushed;
    public final int merged;
    public final int turnedDown;
    public final int applied;
    /**
     * Compared with List.equals, so two reports match only when their failures are equal and in
     * the same order.
     */
    public final List failures;
    public final boolean touchedFeed;
    public final boolean pushOnly;
    public final int left;

    public SyncReport(int pushed, int merged, int turnedDown, int applied, List failures, boolean touchedFeed,
            boolean pushOnly, int left) {
        this.pushed = pushed;
        this.merged = merged;
        this.turnedDown = turnedDown;
        this.applied = applied;
        this.failures = failures;
        this.touchedFeed = touchedFeed;
        this.pushOnly = pushOnly;
        this.left = left;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SyncReport) {
                SyncReport other = (SyncReport) o;
                if (pushed == other.pushed && merged == other.merged && turnedDown == other.turnedDown
                        && applied == other.applied && failures.equals(other.failures)
                        && touchedFeed == other.touchedFeed && pushOnly == other.pushOnly && left == other.left) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through the Outlines helpers,
        // covering the same fields equals compares; left is added last.
        int hash = Integer.hashCode(this.pushed) * 31;
        int withMerged = Outlines.hashInt(merged, hash, 31);
        int withTurnedDown = Outlines.hashInt(turnedDown, withMerged, 31);
        int withApplied = Outlines.hashInt(applied, withTurnedDown, 31);
        int withFlags = Outlines.hashBoolean(
                Outlines.hashBoolean(Outlines.hashObject(this.failures, withApplied, 31), 31, touchedFeed), 31,
                pushOnly);
        return Integer.hashCode(left) + withFlags;
    }

    @Override
    public final String toString() {
        // The text begins with Report( rather than the class name and lists every field in
        // declaration order.
        StringBuilder builder = Outlines.startBuilder("Report(pushed=", pushed, ", merged=", merged, ", turnedDown=");
        Outlines.appendPairs(builder, turnedDown, ", applied=", applied, ", failures=");
        return builder.append(failures).append(", touchedFeed=").append(touchedFeed).append(", pushOnly=")
                .append(pushOnly).append(", left=").append(left).append(")").toString();
    }
}
