/*
 * Holds one of three composable bodies, picked by kind, which each constructor fixes. Kind 0
 * renders AddWordComposablesKt.UsageItem, kind 1 a save ActionButton, and kind 2, reached through
 * default, ReviewComposables.SenseSection. invoke casts its arguments to a scope or set, a j21
 * composer and an Integer flag word. When composer.U returns false it calls composer.X instead of
 * rendering, and every branch returns y34.a.
 */
package unnamed;

import app.ciji.R;

import java.util.Set;

public final class ButtonLambda implements ComposableBlock {
    public final byte kind;
    public final Object text;
    public final boolean enabled;
    public final Object style;
    public final Object action;

    public ButtonLambda(final String text, final boolean enabled, final Usage style, final Action action) {
        this.kind = 0;
        this.text = text;
        this.enabled = enabled;
        this.style = style;
        this.action = action;
    }

    public ButtonLambda(final boolean enabled, final String text, final ValueConsumer style, final cz1 action) {
        this.kind = 1;
        this.enabled = enabled;
        this.text = text;
        this.style = style;
        this.action = action;
    }

    public ButtonLambda(final Request text, final ReviewUiState style, final boolean enabled, final SpeechPlayer action) {
        this.kind = 2;
        this.text = text;
        this.style = style;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final y34 unit = y34.a;
        switch (this.kind) {
            default: {
                final Set senses = (Set)o;
                final j21 composer = (j21)o2;
                final int intValue = (Integer)o3;
                // getClass() here serves only to throw NullPointerException when senses is null;
                // the other branches do the same with their scope.
                senses.getClass();
                int n = intValue;
                // Derive the argument's change flag when the caller left it undetermined.
                if ((intValue & 0x6) == 0x0) {
                    // Example: intValue 8 has no 0x6 bits and has 0x8 set, so composer.h(senses)
                    // decides; if it returns true, n becomes 8 | 4 = 12.
                    int n2;
                    if ((intValue & 0x8) == 0x0) {
                        n2 = (composer.f(senses) ? 4 : 2);
                    }
                    else {
                        n2 = (composer.h(senses) ? 4 : 2);
                    }
                    n = (n2 | intValue);
                }
                // With n = 12, n & 0x13 is 0, not 0x12, so U gets (0, true). SenseSection then
                // receives 12 << 6 & 0x380 | 0x8040 = 0x8340, along with the negation of enabled.
                if (composer.U(n & 1, (n & 0x13) != 0x12)) {
                    final Request request = (Request)this.text;
                    final ReviewUiState reviewUiState = (ReviewUiState)this.style;
                    final boolean b = !this.enabled;
                    final SpeechPlayer speechPlayer = (SpeechPlayer)this.action;
                    ReviewComposables.SenseSection(request.content, reviewUiState.extraFor(request.key), senses, b, speechPlayer, null, composer, n << 6 & 0x380 | 0x8040);
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 0: {
                final mu scope = (mu)o;
                final j21 composer2 = (j21)o2;
                final int intValue2 = (Integer)o3;
                scope.getClass();
                // Only bits 0 and 4 decide the gate here: intValue 0x10 gives U(0, false), while
                // 0x11 gives U(1, true).
                if (composer2.U(intValue2 & 1, (intValue2 & 0x11) != 0x10)) {
                    AddWordComposablesKt.UsageItem((String)this.text, this.enabled, (Usage)this.style, (Action)this.action, ObjectsUtil.a0(IdentityModifier.INSTANCE, 16.0F, 14.0F), 0, composer2, 24576, 32);
                }
                else {
                    composer2.X();
                }
                return unit;
            }
            case 1: {
                final RowScopeInstance scope2 = (RowScopeInstance)o;
                final j21 composer3 = (j21)o2;
                final int intValue3 = (Integer)o3;
                scope2.getClass();
                if (composer3.U(intValue3 & 1, (intValue3 & 0x11) != 0x10)) {
                    final String label = CursorUtil.O(R.string.dialog_save, composer3);
                    final boolean textChanged = composer3.f(this.text);
                    final boolean styleChanged = composer3.f(this.style);
                    // The value from composer3.P() is used as the action as it is, with two
                    // exceptions: composer3.f reports a change in text or style, or the value is
                    // ComposerConstants.a. Only then is a new SaveLambda built from the current
                    // text, style and action and passed to composer3.m0.
                    Object q = composer3.P();
                    if (textChanged | styleChanged || q == ComposerConstants.a) {
                        final cz1 mutableState = (cz1)this.action;
                        q = new SaveLambda((String)this.text, (ValueConsumer)this.style, mutableState);
                        composer3.m0(q);
                    }
                    CursorUtil.ActionButton(label, this.enabled, (Action)q, "detail_note_save_button", false, composer3, 3072, 16);
                }
                else {
                    composer3.X();
                }
                return unit;
            }
        }
    }
}
