/*
 * Value holder for a URL string: equality and hash code follow the string alone, and toString
 * renders it as UrlAnnotation(url=...) via ComposeLayoutSetter.join.
 */
package unnamed;

public final class UrlAnnotation implements Stateful {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof UrlAnnotation ? this.url.equals(((UrlAnnotation)other).url) : false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeLayoutSetter.join("UrlAnnotation(url=", this.url, ")");
    }
}
