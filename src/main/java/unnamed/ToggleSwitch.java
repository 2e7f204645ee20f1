package unnamed;

/**
 * The on/off switch at the end of a settings row (the automatic-sync row, m2's switch kind): a
 * rounded track in the primary colour when on and the muted colour when off, with its thumb at the
 * end or the start; a tap hands onChange the other state.
 */
final class ToggleSwitch {
    private ToggleSwitch() {
    }

    static void toggle(boolean checked, t61 onChange, String testTag, Composer composer) {
        ColorScheme colors = (ColorScheme) composer.consume(ColorsToken.local);
        Modifier2 track = BoxKt.background(SizeModifiers.size(TestTagElement.testTag(IdentityModifier.INSTANCE, testTag), 52.0F, 32.0F),
                checked ? colors.primary : colors.muted, Shapes.rounded(16.0F));
        KitNodes.box(new ChipShape(checked ? 1.0F : -1.0F, 0.0F),
                ClickableKt.clickable(track, true, null, null, new Flip(onChange, checked), 7), composer);
        KitNodes.box(Layouts.TOP_START, BoxKt.background(SizeModifiers.size(
                PaddingUtil.paddingXY(IdentityModifier.INSTANCE, 4.0F, 4.0F), 24.0F, 24.0F), colors.surface, Shapes.rounded(12.0F)), composer);
        composer.end(true);
        composer.end(true);
    }

    /** Hands the switch's callback the state opposite to the one shown. */
    private static final class Flip implements Action {
        private final t61 onChange;
        private final boolean checked;

        Flip(t61 onChange, boolean checked) {
            this.onChange = onChange;
            this.checked = checked;
        }

        @Override
        public Object invoke() {
            return this.onChange.k(!this.checked);
        }
    }
}
