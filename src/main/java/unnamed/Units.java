package unnamed;

/** Unit and check helpers under the names some screens call them by. Others add beside. */
public final class Units {
    private Units() {
    }

    /** value sp as a packed text unit (see TextUnits). */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    /** Preconditions.checkNotNull: value, or a NullPointerException with the message when it is null. */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
