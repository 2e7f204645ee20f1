package unnamed;

/** A sort key (kind 14: a source in the source sheet's list sorts by its title, or its address, ignoring case and accents). */
public final class SourceOrder implements Invokable {
    public final byte kind;

    public SourceOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 14: {
                ContextSource source = (ContextSource) item;
                String title = source.title;
                if (title == null || StringHelpers.isBlank(title)) {
                    title = source.url;
                }
                return PcmUtil.stripAccentsLower(title == null ? "" : title);
            }
            default:
                throw new IllegalStateException("SourceOrder has no body for kind " + this.kind);
        }
    }
}
