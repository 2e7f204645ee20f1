package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A compiled regular expression with the calls the program makes on it (Kotlin's Regex). */
public class Pattern2 {
    public final Pattern nativePattern;

    public Pattern2(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    /** Whether the whole input matches. */
    public boolean matches(CharSequence input) {
        return this.nativePattern.matcher(input).matches();
    }

    /** Whether some part of the input matches. */
    public boolean containsMatchIn(CharSequence input) {
        return this.nativePattern.matcher(input).find();
    }

    /** Every match replaced ($1 and the like refer to groups). */
    public String replace(CharSequence input, String replacement) {
        Matcher matcher = this.nativePattern.matcher(input);
        return matcher.replaceAll(replacement);
    }

    @Override
    public String toString() {
        return this.nativePattern.toString();
    }
}
