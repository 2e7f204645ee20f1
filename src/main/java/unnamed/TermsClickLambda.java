package unnamed;

/**
 * The licence terms link's tap (PackSourcesSection): hands the terms' address to the page, which
 * opens it (packName is the pack the licence is for).
 */
public final class TermsClickLambda implements Action {
    public final Object url;
    public final String packName;
    public final MutableFlag onSourceClick;
    public final byte kind;

    public TermsClickLambda(Object url, String packName, MutableFlag onSourceClick, byte kind) {
        this.url = url;
        this.packName = packName;
        this.onSourceClick = onSourceClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onSourceClick.setValue(this.url);
        return Unit.INSTANCE;
    }
}
