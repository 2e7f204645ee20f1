package unnamed;

/**
 * The seventh tap on the settings' version line: the developer options turn on (enabled) or off.
 * It answers enabled as a BooleanSupplier, which is how the settings write (CacheFetchTask kind 17)
 * reads it.
 */
public final class DevToolsToggled implements java.util.function.BooleanSupplier {
    public final boolean enabled;

    public DevToolsToggled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean getAsBoolean() {
        return enabled;
    }
}
