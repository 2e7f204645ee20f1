/*
 * One class stands in for three different composable callbacks, and the constructor used decides
 * which one by setting kind to 0, 1 or 2. apply() casts the two stored arguments back to the types
 * that kind implies. It forwards them, with tag, description, the composer, adjusted flags and
 * mask, to ComposeSetter.content, SettingsRows.row or ComposeScreensKt.SettingsGroup, and always
 * returns UnitValue.INSTANCE. Every field is final, so one instance keeps producing the same call.
 */
package unnamed;

public final class ComposableLambdaWrapper implements BinaryCallback {
    // Selects which composable call apply() makes
    public final byte kind;
    public final String tag;
    /**
     * Which types firstArg and secondArg hold depends on kind; for example, kind 2 keeps the
     * content in firstArg and the modifier in secondArg, while its constructor receives them in
     * the opposite order.
     */
    public final Object firstArg;
    public final String description;
    public final Object secondArg;
    public final short flags;
    public final byte mask;

    public ComposableLambdaWrapper(String str, UiModifier modifier, String str2, ComposableContent content, int i, int i2) {
        this.kind = (byte) 2;
        this.tag = str;
        this.secondArg = modifier;
        this.description = str2;
        this.firstArg = content;
        // The int arguments are narrowed, so out-of-range values wrap: a flags value of 70000 is
        // stored as 4464, and mask keeps only the low 8 bits.
        this.flags = (short) i;
        this.mask = (byte) i2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        short flags = this.flags;
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        switch (kind) {
            case 0: {
                TextToSpeechSpeaker textToSpeechSpeaker = (TextToSpeechSpeaker) firstArg;
                UiModifier modifier = (UiModifier) secondArg;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before updateFlags, so stored flags of 6 are passed in as 7.
                int updated = FlagsUtil.updateFlags(flags | 1);
                ComposeSetter.content(this.tag, textToSpeechSpeaker, this.description, modifier, composer, updated, this.mask);
                return unit;
            }
            case 1: {
                BinaryCallback first = (BinaryCallback) firstArg;
                BinaryCallback second = (BinaryCallback) secondArg;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int updated = FlagsUtil.updateFlags(flags | 1);
                SettingsRows.row(this.tag, this.description, first, second, composer, updated, this.mask);
                return unit;
            }
            // Handles kind 2; the constructors set no other value besides 0 and 1.
            default: {
                UiModifier modifier = (UiModifier) secondArg;
                ComposableContent content = (ComposableContent) firstArg;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int updated = FlagsUtil.updateFlags(flags | 1);
                ComposeScreensKt.SettingsGroup(this.tag, modifier, this.description, content, composer, updated, this.mask);
                return unit;
            }
        }
    }

    public ComposableLambdaWrapper(String str, TextToSpeechSpeaker textToSpeechSpeaker, String str2, UiModifier modifier, int i, int i2) {
        this.kind = (byte) 0;
        this.tag = str;
        this.firstArg = textToSpeechSpeaker;
        this.description = str2;
        this.secondArg = modifier;
        this.flags = (short) i;
        this.mask = (byte) i2;
    }

    public ComposableLambdaWrapper(String str, String str2, BinaryCallback first, BinaryCallback second, int i, int i2) {
        this.kind = (byte) 1;
        this.tag = str;
        this.description = str2;
        this.firstArg = first;
        this.secondArg = second;
        this.flags = (short) i;
        this.mask = (byte) i2;
    }
}
