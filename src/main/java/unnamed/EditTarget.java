/*
 * Pairs a Route with an optional WordRecord as a value type, with equality, hashing and a text
 * form over both fields.
 */
package unnamed;

public final class EditTarget {
    public final Route type;
    public final WordRecord action;

    public EditTarget(Route type, WordRecord action) {
        this.type = type;
        this.action = action;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditTarget) {
                EditTarget editTarget = (EditTarget) obj;
                // type is compared by reference and action with a null-tolerant comparison, so two
                // targets with the same route and both actions null are equal.
                if (this.type == editTarget.type && ObjectsUtil.areEqual(this.action, editTarget.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The route hash times 31, plus the record hash when a record is present; a route hash of
        // 5 with a null record gives 155.
        int hashCode = this.type.hashCode() * 31;
        WordRecord record = this.action;
        if (record == null) {
            return hashCode;
        }
        return record.hashCode() + hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EditTarget(type=" + this.type + ", action=" + this.action + ")";
    }
}
