/*
 * Keeps the tag given to TagHolder's constructor in a public final field as well.
 */
package unnamed;

public final class TaggedException extends TagHolder {
    public final String tag;

    public TaggedException(String tag) {
        super(tag);
        this.tag = tag;
    }
}
