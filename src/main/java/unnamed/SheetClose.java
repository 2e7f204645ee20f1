/*
 * Draws the picker's search field: a rounded box in the surface-container-high colour, a hint in
 * the muted colour while the query is empty, and a basic text field that writes each edit back to
 * queryState.
 */
package unnamed;

import app.ciji.R;

/**
 * Composable lambdas of the source sheet by kind (23: the picker's search field, bound to the
 * query state; the hint shows while the query is empty).
 */
public final class SheetClose implements TwoArgFunction {
    private static final RoundedShape FIELD_SHAPE = new RoundedShape(12.0F);
    public final MutableFlag queryState;
    public final byte kind;

    public SheetClose(MutableFlag queryState, byte kind) {
        this.queryState = queryState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // queryState must hold a non-null String, since its length is read below.
        String query = (String) this.queryState.getValue();
        TextColors colors = Theme.colors(composer);
        TextStyle2 style = KitNodes.style(Theme.typography(composer).bodyLarge, colors.onSurface, null, TextAlignUtil.UNSPECIFIED);
        Modifier2 field = PaddingUtil.paddingHorizontal(Sizes.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), 0.0F, 8.0F, 1);
        KitNodes.box(Layouts.TOP_START, field.then(new BackgroundElement(colors.surfaceContainerHigh, FIELD_SHAPE)), composer);
        // The hint and the field both use this modifier, so the hint sits where typed text will
        // start.
        Modifier2 inner = PaddingUtil.paddingHorizontal(Sizes.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), 14.0F, 12.0F, 0);
        if (query.length() == 0) {
            // The empty branch and the non-empty branch each open and close their own group, which
            // keeps the group structure stable whichever one runs.
            composer.startReplaceGroup(-1146357312);
            KitNodes.text(UiText.stringResource(R.string.group_nav_search_source_hint, composer), inner,
                    KitNodes.style(style, colors.onSurfaceVariant, null, TextAlignUtil.UNSPECIFIED), 1, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1146357311);
            composer.endReplaceGroup();
        }
        ValueConsumer onValueChange = new ValueConsumer() {
            @Override
            public Object accept(Object value) {
                // Each edit is stored as it is, with no trimming, so the hint returns only when
                // the field is fully cleared.
                SheetClose.this.queryState.setValue(value);
                return Unit.INSTANCE;
            }
        };
        // The test tag source_search lets UI tests find the field.
        TextFields.basicTextField(query, onValueChange, CommonOps.testTag(inner, "source_search"), true, style, null, true, 1, 1, null, composer);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
