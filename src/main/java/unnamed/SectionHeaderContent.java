package unnamed;

import app.ciji.R;

/**
 * The back button at the start of the source sheet's title bars (kind 16: the picker, 17: the
 * forms): an arrow icon button that calls onBack.
 */
public final class SectionHeaderContent implements TwoArgFunction {
    public final Action onBack;
    public final byte kind;

    public SectionHeaderContent(Action onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            NavButtons.iconButton(R.drawable.ic_arrow_back, null, this.onBack, null, this.kind == 16 ? "source_picker_back" : "source_form_back", 24.0F,
                    true, composer, 0, 0x48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
