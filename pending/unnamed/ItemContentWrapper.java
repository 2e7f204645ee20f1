/*
 * A two-argument function object that replays ItemRenderer.render with the stored layoutScope and
 * content and the composer it is given. The changed argument is unboxed and then ignored.
 * changedFlags is ORed with 1 before yf4.a0, and re4.a is always returned.
 */
package unnamed;

public final class ItemContentWrapper extends om1 implements x61 {
    public final ExitRecord layoutScope;

    public final NoArgCallback content;

    public final int changedFlags;

    public ItemContentWrapper(ExitRecord exitRecord, NoArgCallback content, int changedFlags) {
        super(2);
        this.layoutScope = exitRecord;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        p71 protoWriter = (p71) composerArg;
        ((Number) changedArg).intValue();
        ItemRenderer.render(this.layoutScope, this.content, protoWriter, yf4.a0(this.changedFlags | 1));
        return re4.a;
    }
}
