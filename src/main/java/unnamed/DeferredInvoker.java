/*
 * A two-argument callback that, when invoked with a composer and an int, renders a settings item
 * from eight values captured at construction.
 */
package unnamed;

public final class DeferredInvoker implements Function2 {
    public final String tag;
    public final Modifier2 type;
    public final String label;
    public final Action action;
    public final long delay;
    public final ContentSlot scope;
    public final int flags;
    public final byte priority;

    public DeferredInvoker(String tag, Modifier2 modifier, String supportingContent, Action onClick, long delay, ContentSlot composable, int flags, int priority) {
        this.tag = tag;
        this.type = modifier;
        this.label = supportingContent;
        this.action = onClick;
        this.delay = delay;
        this.scope = composable;
        this.flags = flags;
        // The priority is narrowed to a byte, so values above 127 wrap around.
        this.priority = (byte) priority;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The second argument is only checked for null and is otherwise unused.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 4 is passed on
        // as 5.
        int changed = FlagsUtil.updateChangedFlags(this.flags | 1);
        ComposeScreensKt.SettingsItem(this.tag, this.type, this.label, this.action, this.delay, this.scope, composer, changed, this.priority);
        return Unit.INSTANCE;
    }
}
