package unnamed;

/** Node emission steps as the j21 files call them: B sets a property, x runs a node step, z a nested-scroll link. */
public final class gb2 {
    private gb2() {
    }

    public static void B(r11 setter, Composer composer, Object value) {
        Updater.set((NodeSetter) setter, composer, value);
    }

    public static void x(Composer composer, r11 step) {
        composer.apply(Unit.INSTANCE, step);
    }

    /** The modifier linked to a nested scroll connection; the stand-in host has no nested scrolling, so it is the modifier itself. */
    public static ComposeModifier z(Modifier2 modifier, Object connection) {
        return (ComposeModifier) modifier;
    }
}
