package unnamed;

import java.util.regex.Matcher;

/** A match of a regular expression (Kotlin's MatchResult); a() is its group values. */
public final class RegexMatchResult {
    private final Matcher matcher;

    public RegexMatchResult(Matcher matcher) {
        this.matcher = matcher;
    }

    /** The group values, group 0 the whole match; a group that did not take part is "". */
    public g02 a() {
        return new g02(this.matcher);
    }
}
