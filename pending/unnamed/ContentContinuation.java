/*
 * Suspended-call state for ContentValidator.validateSchema: the last resumed result, a resume
 * label, nineteen ContentItem slots and a ContentState kept alive between suspension points.
 * Resuming through invokeSuspend re-enters validateSchema with this object rather than a new one.
 */
package unnamed;

/** @noinspection unused*/
public final class ContentContinuation extends Continuation2 {
    public Object result;
    public int label;
    public ContentItem firstItem;
    public ContentItem secondItem;
    public ContentItem thirdItem;
    public ContentItem fourthItem;
    public ContentItem fifthItem;
    public ContentItem sixthItem;
    public ContentItem seventhItem;
    public ContentItem eighthItem;
    public ContentItem ninthItem;
    public ContentItem tenthItem;
    public ContentItem eleventhItem;
    public ContentItem twelfthItem;
    public ContentItem thirteenthItem;
    public ContentItem fourteenthItem;
    public ContentItem fifteenthItem;
    public ContentItem sixteenthItem;
    public ContentItem seventeenthItem;
    public ContentItem eighteenthItem;
    public ContentItem nineteenthItem;
    public ContentState state;
    public final ContentValidator owner;

    public ContentContinuation(ContentValidator owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resume, which lets validateSchema tell this
        // call apart from a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return owner.validateSchema(null, this);
    }
}
