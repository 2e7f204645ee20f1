package unnamed;

/**
 * The Home bar's choice (a ValueConsumer): a Sort stores the side the bar is shown on, a SortOrder
 * picks the grouping of the feed.
 */
public final class SortChangeBlock implements ValueConsumer {
    public final PageGroup group;
    public final byte kind;

    public SortChangeBlock(PageGroup group, byte kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object accept(Object side) {
        if (group != null && side instanceof Sort) {
            group.setSide((Sort) side);
        } else if (group != null && side instanceof SortOrder) {
            group.select((SortOrder) side);
        }
        return Unit.INSTANCE;
    }
}
