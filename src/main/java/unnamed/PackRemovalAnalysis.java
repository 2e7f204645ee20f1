/*
 * Immutable value holding an install id, an optional imported pack, two lists of context ids
 * (untouched and modified) and a word count for each group. equals, hashCode and toString cover
 * all six fields, so two instances are equal only when every field matches.
 */
package unnamed;

import java.util.List;

public final class PackRemovalAnalysis {
    public final String installId;
    public final ImportedPack pack;
    public final List untouchedContextIds;
    public final List modifiedContextIds;
    public final int untouchedWordCount;
    public final int modifiedWordCount;

    public PackRemovalAnalysis(
            String installId,
            ImportedPack pack,
            List untouchedContextIds,
            List modifiedContextIds,
            int untouchedWordCount,
            int modifiedWordCount) {
        // installId is required: a null value throws NullPointerException here. pack may be null,
        // and equals and hashCode handle that case.
        installId.getClass();
        this.installId = installId;
        this.pack = pack;
        this.untouchedContextIds = untouchedContextIds;
        this.modifiedContextIds = modifiedContextIds;
        this.untouchedWordCount = untouchedWordCount;
        this.modifiedWordCount = modifiedWordCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PackRemovalAnalysis)) {
                return false;
            }
            PackRemovalAnalysis other =
                    (PackRemovalAnalysis) obj;
            // The lists are compared with List.equals, so the same ids in a different order make
            // two instances unequal. Both lists must be non-null.
            if (!Comparisons.equal(this.installId, other.installId)
                    || !Comparisons.equal(this.pack, other.pack)
                    || !this.untouchedContextIds.equals(
                            other.untouchedContextIds)
                    || !this.modifiedContextIds.equals(
                            other.modifiedContextIds)
                    || this.untouchedWordCount != other.untouchedWordCount
                    || this.modifiedWordCount != other.modifiedWordCount) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from installId * 31 and folds in the fields in declaration order. A null
        // pack contributes 0, so equal instances always hash alike.
        int hashCode = this.installId.hashCode() * 31;
        ImportedPack pack = this.pack;
        return Integer.hashCode(this.modifiedWordCount)
                + Format.hashMix(
                        this.untouchedWordCount,
                        Format.hashCombine(
                                Format.hashCombine(
                                        (hashCode + (pack == null ? 0 : pack.hashCode())) * 31,
                                        31,
                                        this.untouchedContextIds),
                                31,
                                this.modifiedContextIds),
                        31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PackRemovalAnalysis(installId=");
        sb.append(this.installId);
        sb.append(", pack=");
        sb.append(this.pack);
        sb.append(", untouchedContextIds=");
        Format.appendList(sb, this.untouchedContextIds, ", modifiedContextIds=",
                this.modifiedContextIds, ", untouchedWordCount=");
        sb.append(this.untouchedWordCount);
        sb.append(", modifiedWordCount=");
        sb.append(this.modifiedWordCount);
        sb.append(")");
        return sb.toString();
    }
}
