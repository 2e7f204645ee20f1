/*
 * Captures the arguments of one LayoutInvokerUi.render call and replays them against the Composer
 * passed to invoke. The flags handed to render come from the fixed value 7 run through
 * FlagsUtil.updateChangedFlags, not from any stored field.
 */
package unnamed;

public final class LayoutInvoker2 implements Function2 {
    public final boolean flagB;
    public final Action second;
    public final LayoutOptions options;
    public final Action first;
    public final boolean flagA;
    public final boolean flagC;
    public final Action third;
    public final Modifier2 state;
    public final String label;

    public LayoutInvoker2(Modifier2 modifier2, boolean z, boolean z2, boolean z3, String str, Action action, Action action2, Action action3, LayoutOptions layoutOptions, int i) {
        this.state = modifier2;
        this.flagA = z;
        this.flagB = z2;
        this.flagC = z3;
        this.label = str;
        this.first = action;
        this.second = action2;
        this.third = action3;
        this.options = layoutOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first argument is used; the second invoke argument is ignored.
        int i = FlagsUtil.updateChangedFlags(7);
        LayoutInvokerUi.render(this.state, this.flagA, this.flagB, this.flagC, this.label, this.first, this.second, this.third, this.options, composer, i);
        return Unit.INSTANCE;
    }
}
