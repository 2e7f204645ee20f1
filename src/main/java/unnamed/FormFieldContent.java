/*
 * Composable body that forwards its stored title, items, flags, modifiers, navigator, consumer and
 * leading and trailing providers to AddWordComposablesKt.PickedMarksSection along with the
 * composer, returning y34.a. The flags go through FlagsUtil.updateFlags after bit 0 is set.
 */
package unnamed;

import java.util.List;

public final class FormFieldContent implements r11 {
    public final String title;
    public final List items;
    public final boolean selectable;
    public final boolean compact;
    public final Modifier2 modifier;
    public final Navigator navigator;
    public final ValueConsumer consumer;
    public final Provider leading;
    public final Provider trailing;
    public final Modifier2 contentModifier;
    public final int flags;

    public FormFieldContent(String title, List items, boolean selectable, boolean compact, Modifier2 modifier, Navigator navigator, ValueConsumer consumer, Provider leading, Provider trailing, Modifier2 contentModifier, int flags) {
        this.title = title;
        this.items = items;
        this.selectable = selectable;
        this.compact = compact;
        this.modifier = modifier;
        this.navigator = navigator;
        this.consumer = consumer;
        this.leading = leading;
        this.trailing = trailing;
        this.contentModifier = contentModifier;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        j21 composer = (j21)composerArg;
        ((Integer)changedArg).getClass();
        int updatedFlags = FlagsUtil.updateFlags(this.flags | 1);
        AddWordComposablesKt.PickedMarksSection(this.title, this.items, this.selectable, this.compact, this.modifier, this.navigator, this.consumer, this.leading, this.trailing, this.contentModifier, composer, updatedFlags);
        return y34.a;
    }
}
