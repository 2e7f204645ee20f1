/*
 * The static initializer builds a Defaults(0) and discards it; newDefaults returns a new
 * Defaults(6) on every call.
 */
package unnamed;

public abstract class ConfigHolder {
    static {
        new Defaults(0);
    }

    public static final Defaults newDefaults() {
        return new Defaults(6);
    }
}
