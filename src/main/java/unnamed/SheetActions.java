/*
 * Lays out the two actions as text buttons in one full-width row with 8 dp of padding above and
 * below it, and returns Unit whether it drew or skipped.
 */
package unnamed;

import app.ciji.R;

/** The buttons under the source picker: "No source" (onSecondary) and "Done" (onPrimary), at the end of a row. */
public final class SheetActions implements TwoArgFunction {
    public final Action onPrimary;
    public final Action onSecondary;

    public SheetActions(Action onPrimary, Action onSecondary) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute reports that no input changed and nothing forces a redraw, the whole
        // row is skipped and the composer keeps what it drew before.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SourceSheetLayout.row(Layouts.paddingHV(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 8.0F), Arrangements.END, composer, () -> {
                NavButtons.textButton(UiText.stringResource(R.string.home_no_source, composer), this.onSecondary, null, "source_none", true, composer, 0, 0x14);
                NavButtons.textButton(UiText.stringResource(R.string.add_done, composer), this.onPrimary, null, "source_done", true, composer, 0, 0x14);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
