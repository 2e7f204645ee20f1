/*
 * Link annotation carrying a URL and optional styles. Equality and hashing use both fields, while
 * toString shows only the URL.
 */
package unnamed;

public final class UrlLinkAnnotation extends LinkAnnotation {
    public final LinkStyles style;
    public final String url;

    public UrlLinkAnnotation(String url, LinkStyles style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public final LinkStyles getStyles() {
        return this.style;
    }

    @Override
    public final boolean equals(Object other) {
        // url must be non-null, since equals and hashCode dereference it; style may be null.
        if (this != other) {
            return (other instanceof UrlLinkAnnotation) && this.url.equals(((UrlLinkAnnotation) other).url) && Comparisons.areEqual(this.style, ((UrlLinkAnnotation) other).style);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.url.hashCode() * 31;
        LinkStyles styles = this.style;
        // A null style contributes 0, and the whole sum is multiplied by 31 once more.
        return (hash + (styles != null ? styles.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return FormatUtils.concat("LinkAnnotation.Url(url=", this.url, ")");
    }
}
