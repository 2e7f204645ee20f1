/*
 * Immutable record of one sync round: whether it only pushed, what triggered it, its report or
 * problem, and whether it ran. It compares by value over all five fields and prints them in
 * toString.
 */
package unnamed;

public final class SyncRound extends SyncRecordSource {
    public final boolean pushOnly;
    public final String trigger;
    public final SyncReport report;
    public final Problem problem;
    public final boolean ran;

    public SyncRound(boolean z, String str, SyncReport syncReport, Problem problem, boolean z2) {
        super(z, str, syncReport, problem, z2);
        this.pushOnly = z;
        this.trigger = str;
        this.report = syncReport;
        this.problem = problem;
        this.ran = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncRound)) {
            return false;
        }
        SyncRound syncRound = (SyncRound) obj;
        if (this.pushOnly == syncRound.pushOnly && Objects2.equal(this.trigger, syncRound.trigger) && Objects2.equal(this.report, syncRound.report) && Objects2.equal(this.problem, syncRound.problem) && this.ran == syncRound.ran) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the five fields in declaration order, with 0 for each
        // null reference field, so rounds that are equal always hash alike.
        int mixBoolean = Boolean.hashCode(this.pushOnly) * 31;
        String str = this.trigger;
        int i = 0;
        int hashCode = (mixBoolean + (str == null ? 0 : str.hashCode())) * 31;
        SyncReport syncReport = this.report;
        int hashCode2 = (hashCode + (syncReport == null ? 0 : syncReport.hashCode())) * 31;
        Problem problem = this.problem;
        if (problem != null) {
            i = problem.hashCode();
        }
        return Boolean.hashCode(this.ran) + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        return "Round(pushOnly=" + this.pushOnly + ", trigger=" + this.trigger + ", report=" + this.report + ", problem=" + this.problem + ", ran=" + this.ran + ")";
    }

    /**
     * Short form for a round that ran, with ran set to true.
     */
    public SyncRound(boolean z, String str, SyncReport syncReport, Problem problem) {
        this(z, str, syncReport, problem, true);
    }
}
