/*
 * Immutable value for one word entry: its identifiers, display and context text, focus and lapse
 * state, an optional pack id, topic ids and the time it was added. equals, hashCode and toString
 * all cover the same ten fields, so two instances are equal exactly when every field matches.
 */
package unnamed;

import java.time.Instant;
import java.util.Set;

public final class FocusPickerWord {
    public final String collectionId;
    public final String contextId;
    public final String displayText;
    public final String contextText;
    public final boolean inFocus;
    public final int lapses;
    public final boolean isOftenForgotten;
    public final String importedPackId;
    /**
     * Compared with equals and hashed directly, so it must be non-null.
     */
    public final Set userTopicIds;
    /**
     * May be null; equals and hashCode both allow for null here.
     */
    public final Instant addDate;

    public FocusPickerWord(String collectionId, String contextId, String displayText,
                           String contextText, boolean inFocus, int lapses,
                           boolean isOftenForgotten, String importedPackId,
                           Set<String> userTopicIds, Instant addDate) {
        this.collectionId = collectionId;
        this.contextId = contextId;
        this.displayText = displayText;
        this.contextText = contextText;
        this.inFocus = inFocus;
        this.lapses = lapses;
        this.isOftenForgotten = isOftenForgotten;
        this.importedPackId = importedPackId;
        this.userTopicIds = userTopicIds;
        this.addDate = addDate;
        // getClass is called only to throw NullPointerException when collectionId, contextId or
        // contextText is null; the fields are already assigned at that point, but the constructor
        // still fails.
        collectionId.getClass();
        contextId.getClass();
        contextText.getClass();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusPickerWord)) {
            return false;
        }
        FocusPickerWord that = (FocusPickerWord) other;
        // displayText and userTopicIds are dereferenced directly, so they must also be non-null;
        // the other references go through areEqual.
        return Comparisons.areEqual(this.collectionId, that.collectionId)
                && Comparisons.areEqual(this.contextId, that.contextId)
                && this.displayText.equals(that.displayText)
                && Comparisons.areEqual(this.contextText, that.contextText)
                && this.inFocus == that.inFocus
                && this.lapses == that.lapses
                && this.isOftenForgotten == that.isOftenForgotten
                && Comparisons.areEqual(this.importedPackId, that.importedPackId)
                && this.userTopicIds.equals(that.userTopicIds)
                && Comparisons.areEqual(this.addDate, that.addDate);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps;
        // importedPackId and addDate count as 0 when null.
        int result = this.collectionId.hashCode();
        result = HashCodes.hashString(result * 31, 31, this.contextId);
        result = HashCodes.hashString(result, 31, this.displayText);
        result = HashCodes.hashString(result, 31, this.contextText);
        result = HashCodes.hashBoolean(result, 31, this.inFocus);
        result = HashCodes.hashInt(this.lapses, result, 31);
        result = HashCodes.hashBoolean(result, 31, this.isOftenForgotten);
        int importedPackIdHash = (result + (this.importedPackId == null ? 0 : this.importedPackId.hashCode())) * 31;
        result = (importedPackIdHash + this.userTopicIds.hashCode()) * 31;
        return result + (this.addDate != null ? this.addDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("FocusPickerWord(collectionId=", this.collectionId, ", contextId=", this.contextId, ", displayText=");
        StringBuilders.appendAll(sb, this.displayText, ", contextText=", this.contextText, ", inFocus=");
        sb.append(this.inFocus);
        sb.append(", lapses=");
        sb.append(this.lapses);
        sb.append(", isOftenForgotten=");
        sb.append(this.isOftenForgotten);
        sb.append(", importedPackId=");
        // The appends from here on print a null importedPackId or addDate as "null".
        sb.append(this.importedPackId);
        sb.append(", userTopicIds=");
        sb.append(this.userTopicIds);
        sb.append(", addDate=");
        sb.append(this.addDate);
        sb.append(")");
        return sb.toString();
    }
}
