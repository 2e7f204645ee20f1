/*
 * TextBuilderBase created with 7 whose string form is always the empty string.
 */
package unnamed;

public final class EmptyContent extends TextBuilderBase {
    public EmptyContent() {
        super(7);
    }

    @Override
    public final String toString() {
        return "";
    }
}
