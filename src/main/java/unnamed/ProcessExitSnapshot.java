/*
 * Value record of one process exit, holding its timestamp, reason code and name, status,
 * importance, description and trace excerpt. equals and hashCode cover all seven fields.
 * reasonName is expected to be non-null, while description and traceExcerpt may be null. toString
 * prints every field in constructor order.
 */
package unnamed;

public final class ProcessExitSnapshot {
    public final String description;
    public final int importance;
    public final long timestampMillis;
    public final int reasonCode;
    public final String reasonName;
    public final int status;
    public final String traceExcerpt;

    public ProcessExitSnapshot(long timestampMillis, int reasonCode, String reasonName, int status, int importance, String description, String traceExcerpt) {
        this.timestampMillis = timestampMillis;
        this.reasonCode = reasonCode;
        this.reasonName = reasonName;
        this.status = status;
        this.importance = importance;
        this.description = description;
        this.traceExcerpt = traceExcerpt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessExitSnapshot)) {
            return false;
        }
        ProcessExitSnapshot processExitSnapshot = (ProcessExitSnapshot) obj;
        // reasonName is compared by calling equals on this object's value, so a null reasonName
        // here throws NullPointerException. description and traceExcerpt go through
        // ObjectsUtil.areEqual.
        if (this.timestampMillis != processExitSnapshot.timestampMillis || this.reasonCode != processExitSnapshot.reasonCode || !this.reasonName.equals(processExitSnapshot.reasonName) || this.status != processExitSnapshot.status || this.importance != processExitSnapshot.importance || !ObjectsUtil.areEqual(this.description, processExitSnapshot.description) || !ObjectsUtil.areEqual(this.traceExcerpt, processExitSnapshot.traceExcerpt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the timestamp hash times 31 and folds in reasonCode, then reasonName, status
        // and importance, each with multiplier 31.
        int result = HashUtil.combineString(HashUtil.combine(this.reasonCode, Long.hashCode(this.timestampMillis) * 31, 31), 31, this.reasonName);
        result = HashUtil.combine(this.status, result, 31);
        result = HashUtil.combine(this.importance, result, 31);
        // A null description or traceExcerpt adds 0, matching the nullable comparison in equals.
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        return result + (this.traceExcerpt != null ? this.traceExcerpt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessExitSnapshot(timestampMillis=");
        sb.append(this.timestampMillis);
        sb.append(", reasonCode=");
        sb.append(this.reasonCode);
        sb.append(", reasonName=");
        sb.append(this.reasonName);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", traceExcerpt=");
        sb.append(this.traceExcerpt);
        sb.append(")");
        return sb.toString();
    }
}
