/*
 * Holds every argument for one RoundUtil.render call and replays them when it is invoked as a
 * two-argument function with a composer. The stored values never change, so each invoke renders
 * with the same title, status, callback and other inputs; only the composer passed in differs.
 */
package unnamed;

public final class FontRequestTask implements Function2 {
    public final String title;
    public final wz0 modifier;
    public final float textSize;
    public final boolean enabled;
    public final DownloadStatus status;
    public final String description;
    public final NullaryFunction onClick;
    public final String tag;
    public final int flags;

    public FontRequestTask(
            String title, wz0 modifier, float textSize, boolean enabled, DownloadStatus status, String description,
            NullaryFunction onClick, String tag, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.textSize = textSize;
        this.enabled = enabled;
        this.status = status;
        this.description = description;
        this.onClick = onClick;
        this.tag = tag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        j21 composerImpl = (j21) composer;
        ((Integer) num).getClass();
        // Bit 0 of flags is forced on before h54.U converts it, so stored flags of 0 and 1 produce
        // the same value.
        int changed = h54.U(this.flags | 1);
        RoundUtil.render(
                this.title, this.modifier, this.textSize, this.enabled, this.status,
                this.description, this.onClick, this.tag, composerImpl, changed
        );
        return Unit.INSTANCE;
    }
}
