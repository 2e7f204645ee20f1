package unnamed;

/**
 * A page to show in the app's own web view: the address a citation link resolved to
 * (ActionTask kind 5 puts it in the pending web page state; Dispatcher2's default kind loads it).
 */
public final class Result2 {
    public final String url;

    public Result2(String url) {
        url.getClass();
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Result2 && this.url.equals(((Result2) other).url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "Result2(url=" + this.url + ")";
    }
}
