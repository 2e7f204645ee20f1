package unnamed;

/**
 * The base of the text builders ({@link EmptyContent}, kind 7, which prints as nothing). It keeps
 * the kind it was made with.
 */
public abstract class TextBuilderBase {
    public final int kind;

    protected TextBuilderBase(int kind) {
        this.kind = kind;
    }
}
