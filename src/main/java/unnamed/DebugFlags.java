package unnamed;

/**
 * A debug switch that the main activity reads before it builds its content; nothing in the app
 * turns it on, so it stays off.
 */
public final class DebugFlags {
    public static final Flag flag = (Flag) StateFactory.mutableStateOf(Boolean.FALSE);

    private DebugFlags() {
    }
}
