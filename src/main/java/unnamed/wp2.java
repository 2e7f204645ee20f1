package unnamed;

import java.util.regex.Pattern;

/** A regular expression under its short name (Kotlin's Regex): {@code a(text)} tells whether the whole text matches. */
public final class wp2 {
    private final Pattern pattern;

    public wp2(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public boolean a(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return this.pattern.toString();
    }
}
