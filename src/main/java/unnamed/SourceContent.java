package unnamed;

import app.ciji.R;

/**
 * The source row's content: the book icon and the word's source by name (the saved source's name,
 * a web page's title), or "Add source" while it has none. Kinds 0 and 1 are the two rows that show
 * it (narrow and wide pages).
 */
public final class SourceContent implements ComposableBlock {
    public final CachedImage sourceImage;
    public final KeyValueEntry source;
    public final boolean hasError;
    public final byte kind;

    public SourceContent(CachedImage sourceImage, KeyValueEntry source, boolean hasError, byte kind) {
        this.sourceImage = sourceImage;
        this.source = source;
        this.hasError = hasError;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label;
        if (this.sourceImage != null) {
            label = this.sourceImage.name;
        } else if (this.source instanceof ImageBytes) {
            ImageBytes page = (ImageBytes) this.source;
            label = page.title != null && !StringChecks.isBlank(page.title) ? page.title : page.url;
        } else {
            label = CursorUtil.stringResource(R.string.source_add, composer);
        }
        TextColors colors = Theme.colors(composer);
        KitNodes.row(new SpacedArrangement(8.0F, true, new AlignHelper((byte) 1)), Layouts.CENTER_VERTICALLY,
                PaddingUtil.paddingHorizontal(SizeModifiers.fillWidth(IdentityModifier.INSTANCE, 1.0F), 14.0F, 12.0F, 0), composer);
        Icons.icon(R.drawable.ic_book, null, IdentityModifier.INSTANCE, 18.0F, colors.primary, composer, 0, 0);
        KitNodes.text(label, null, Theme.typography(composer).body, 1, composer);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
