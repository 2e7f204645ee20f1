package unnamed;

/**
 * A regular expression under the name the quick-action parser holds it by (Kotlin's Regex);
 * Pattern2 and wp2 are the same under other names.
 */
public final class Pattern {
    private final java.util.regex.Pattern nativePattern;

    public Pattern(String pattern) {
        this.nativePattern = java.util.regex.Pattern.compile(pattern);
    }

    /** Whether the whole input matches. */
    public boolean matches(CharSequence input) {
        return this.nativePattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return this.nativePattern.toString();
    }
}
