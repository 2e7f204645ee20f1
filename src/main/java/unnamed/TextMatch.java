package unnamed;

import java.util.regex.MatchResult;

/** One successful regex match: its group values and the range it covers (Kotlin's MatchResult). */
public final class TextMatch {
    private final MatchResult result;

    public TextMatch(MatchResult result) {
        this.result = result;
    }

    /** Group 0 is the whole match; a group that took part in no match is null. */
    public GroupList groups() {
        return new GroupList(this.result);
    }

    /** The matched characters, end exclusive. */
    public IntSpan range() {
        return new IntSpan(this.result.start(), this.result.end());
    }
}
