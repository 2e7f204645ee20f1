/*
 * Holds seven lists that are compared, hashed and printed as one value. Equality checks the first
 * three lists with pi1.b0 and the other four with their own equals.
 */
package unnamed;

import java.util.List;

public final class AuxSnapshot {
    public final List contextProps;
    public final List sourceProps;
    public final List quickActions;
    public final List allTopics;
    public final List allMemberships;
    public final List allImportedPacks;
    public final List reviewStatuses;

    public AuxSnapshot(List contextProps, List sourceProps, List quickActions, List allTopics, List allMemberships, List allImportedPacks, List reviewStatuses) {
        this.contextProps = contextProps;
        this.sourceProps = sourceProps;
        this.quickActions = quickActions;
        this.allTopics = allTopics;
        this.allMemberships = allMemberships;
        this.allImportedPacks = allImportedPacks;
        this.reviewStatuses = reviewStatuses;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AuxSnapshot)) {
            return false;
        }
        AuxSnapshot other = (AuxSnapshot) object;
        // this.allTopics and the next three fields are dereferenced directly, so a null one in
        // this object throws instead of returning false.
        return pi1.b0(this.contextProps, other.contextProps) && pi1.b0(this.sourceProps, other.sourceProps) && pi1.b0(this.quickActions, other.quickActions) && this.allTopics.equals(other.allTopics) && this.allMemberships.equals(other.allMemberships) && this.allImportedPacks.equals(other.allImportedPacks) && this.reviewStatuses.equals(other.reviewStatuses);
    }

    @Override
    public final int hashCode() {
        // Each step folds in the next list with multiplier 31, starting from contextProps times
        // 31. reviewStatuses is added last without being multiplied, so every list must be
        // non-null here.
        int hash = DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(this.contextProps.hashCode() * 31, 31, this.sourceProps), 31, this.quickActions), 31, this.allTopics), 31, this.allMemberships), 31, this.allImportedPacks);
        return this.reviewStatuses.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder2 = new StringBuilder("AuxSnapshot(contextProps=");
        stringBuilder2.append(this.contextProps);
        stringBuilder2.append(", sourceProps=");
        stringBuilder2.append(this.sourceProps);
        stringBuilder2.append(", quickActions=");
        // Each helper call appends a list value, a label, the next list value and the next label,
        // in that order.
        DataClassSupport.appendFields(stringBuilder2, this.quickActions, ", allTopics=", this.allTopics, ", allMemberships=");
        DataClassSupport.appendFields(stringBuilder2, this.allMemberships, ", allImportedPacks=", this.allImportedPacks, ", reviewStatuses=");
        return stringBuilder2.append(this.reviewStatuses).append(")").toString();
    }
}
