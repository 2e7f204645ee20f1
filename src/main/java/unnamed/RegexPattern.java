package unnamed;

/** A regular expression (Kotlin's Regex) under the short name TextTemplates holds it by: e is the compiled pattern. */
public final class RegexPattern {
    public final java.util.regex.Pattern e;

    public RegexPattern(String pattern, int flags) {
        this.e = java.util.regex.Pattern.compile(pattern, flags);
    }
}
