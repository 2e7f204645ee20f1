/*
 * Immutable value holding a seam, a break mode, inline glue text and two flags. equals, hashCode
 * and toString cover exactly those five fields. The constructor also stores the same five objects
 * in a second, differently typed set of fields.
 */
package unnamed;

public final class JoinedSeam implements SeamItem {
    public final Seam seam;
    public final BreakMode breakMode;
    public final String inlineGlue;
    public final boolean dropsTrailingHyphen;
    public final boolean joinsWord;
    // The vision screen reads the same five values under these names.
    public final SeamKey key;
    public final SeamType type;
    public final String separator;
    public final boolean hyphenated;
    public final boolean hidden;

    public JoinedSeam(Seam seam, BreakMode breakMode, String str, boolean z, boolean z2) {
        this.seam = seam;
        this.breakMode = breakMode;
        this.inlineGlue = str;
        this.dropsTrailingHyphen = z;
        this.joinsWord = z2;
        // These casts make construction throw ClassCastException when a non-null seam is not a
        // SeamKey or a non-null breakMode is not a SeamType.
        this.key = (SeamKey) seam;
        this.type = (SeamType) breakMode;
        this.separator = str;
        this.hyphenated = z;
        this.hidden = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedSeam)) {
            return false;
        }
        JoinedSeam joinedSeam = (JoinedSeam) obj;
        // breakMode is compared by identity with ==, while seam and inlineGlue use equals. The
        // alias fields are skipped because they hold the same objects as the compared ones.
        return this.seam.equals(joinedSeam.seam) && this.breakMode == joinedSeam.breakMode && this.inlineGlue.equals(joinedSeam.inlineGlue) && this.dropsTrailingHyphen == joinedSeam.dropsTrailingHyphen && this.joinsWord == joinedSeam.joinsWord;
    }

    public final int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike. It starts from seam
        // times 31 plus breakMode, multiplies by 31, mixes in inlineGlue and then
        // dropsTrailingHyphen through HashUtil, and finally adds Boolean.hashCode(joinsWord).
        return Boolean.hashCode(this.joinsWord) + HashUtil.mixBoolean(HashUtil.mixString((this.breakMode.hashCode() + (this.seam.hashCode() * 31)) * 31, 31, this.inlineGlue), 31, this.dropsTrailingHyphen);
    }

    public final String toString() {
        return "VisionJoinedSeam(seam=" + this.seam + ", breakMode=" + this.breakMode + ", inlineGlue=" + this.inlineGlue + ", dropsTrailingHyphen=" + this.dropsTrailingHyphen + ", joinsWord=" + this.joinsWord + ")";
    }
}
