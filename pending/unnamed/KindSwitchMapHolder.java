package unnamed;

public abstract class KindSwitchMapHolder {
    // Maps the ordinal of each Kind constant to its case label in switch statements
    public static final int[] $SwitchMap$unnamed$Kind;

    static {
        // Sized from Kind.values() so every ordinal has a slot. Ordinals never assigned keep 0.
        int[] map = new int[Kind.values().length];
        // Each store has its own guard, so one failing entry leaves only its slot at 0.
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$Kind = map;
    }
}
