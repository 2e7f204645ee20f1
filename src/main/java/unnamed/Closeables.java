package unnamed;

/** Kotlin stdlib steps under the names some files call them by. Others add beside. */
public final class Closeables {
    private Closeables() {
    }

    /** Kotlin's checkRadix: the radix, if it is between 2 and 36. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /**
     * Kotlin's closeFinally: closes the resource (when there is one); a failure to close is added
     * to cause as suppressed, or thrown when there is no cause.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw Closeables.<RuntimeException>sneakyThrow(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The clickable modifier (Clicks.clickable) under the name the word detail's dictionary card calls it by. */
    public static ComposeModifier clickable(Modifier2 modifier, boolean enabled, String onClickLabel, ChipArgs role, Action onClick, int mask) {
        return Clicks.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
