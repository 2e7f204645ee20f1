/*
 * Holds one shared CounterHolder whose cache is created only if EmojiCompatState reports being
 * loaded at class initialization.
 */
package unnamed;

public final class Defaults {

    public static final CounterHolder DEFAULT;

    static {
        CounterHolder holder = new CounterHolder((byte) 12, false);
        holder.cache = EmojiCompatState.isLoaded() ? holder.create() : null;
        DEFAULT = holder;
    }
}
