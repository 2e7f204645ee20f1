package unnamed;

/** A pack source row's tap (PackSourcesSection): hands the link's address to the page, which opens it. */
public final class LinkClickLambda implements Action {
    public final SourceLink link;
    public final MutableFlag onSourceClick;
    public final byte kind;

    public LinkClickLambda(SourceLink link, MutableFlag onSourceClick, byte kind) {
        this.link = link;
        this.onSourceClick = onSourceClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onSourceClick.setValue(this.link.url);
        return Unit.INSTANCE;
    }
}
