package unnamed;

import app.ciji.R;

import java.util.List;

/**
 * Contents of the word detail's cards (the first commit builds them as ContentLambda, a name that
 * holds another role): kind 14 the source card (the source's title, then its properties, one
 * "label: value" line each, from the detail state), kind 15 the imported pack card (its title).
 */
public final class DetailCardContent implements ComposableBlock {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DetailCardContent(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier2 padded = PaddingUtil.paddingHorizontal(IdentityModifier.INSTANCE, 16.0F, 6.0F, 0);
        if (this.kind == 14) {
            ContextSource source = (ContextSource) this.first;
            WordDetailUiState state = (WordDetailUiState) ((MutableFlag) this.second).getValue();
            line(source != null && source.title != null ? source.title : "", TestTagElement.testTag(padded, "detail_source_title"), composer);
            for (Object item : (List) state.sourceProperties) {
                SourcePropertyItem property = (SourcePropertyItem) item;
                String label = property.labelRes != null ? CursorUtil.string(property.labelRes, composer) : property.customLabel;
                line(String.format(CursorUtil.string(R.string.detail_source_property_row, composer), label,
                        property.value), padded, composer);
            }
        } else {
            ImportedPack pack = (ImportedPack) this.second;
            line(pack.title == null ? "" : pack.title, TestTagElement.testTag(padded, "detail_pack_title"), composer);
        }
        return Unit.INSTANCE;
    }

    private static void line(String text, Modifier2 modifier, Composer composer) {
        Texts.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffd);
    }
}
