package unnamed;

/**
 * A compiled regular expression whose java Pattern the callers match with directly (the capture
 * URL patterns). It is a Pattern2, so Pattern2's calls work on it too.
 */
public final class TextPattern extends Pattern2 {
    public final java.util.regex.Pattern pattern;

    public TextPattern(String pattern) {
        super(pattern);
        this.pattern = this.nativePattern;
    }
}
