package unnamed;

/**
 * Text that another app shared or selected, split into the body, the page URL it came with and
 * the share subject. The patterns find a text that is a URL alone and a URL at the end of a text.
 */
public final class CapturedText {
    /** The whole (trimmed) text is one web address; group 1 is the address. */
    public static final TextPattern URL_ONLY = new TextPattern("^(https?://\\S+)$");
    /** A web address that ends the text; group 1 is the address, the match starts at it. */
    public static final TextPattern TRAILING_URL = new TextPattern("(https?://\\S+)$");

    public final String text;
    public final String url;
    public final String subject;

    public CapturedText(String text, String url, String subject) {
        this.text = text;
        this.url = url;
        this.subject = subject;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CapturedText)) {
            return false;
        }
        CapturedText that = (CapturedText) other;
        return this.text.equals(that.text) && java.util.Objects.equals(this.url, that.url)
                && java.util.Objects.equals(this.subject, that.subject);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.text, this.url, this.subject);
    }

    @Override
    public String toString() {
        return "CapturedText(text=" + this.text + ", url=" + this.url + ", subject=" + this.subject + ")";
    }
}
