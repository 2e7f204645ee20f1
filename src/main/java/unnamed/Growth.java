package unnamed;

/**
 * The focus request of one answer field of a fill-in exercise (Dispatcher2 kind 13 moves the
 * focus to the first answer that is not yet correct, then shows the keyboard).
 */
public final class Growth {
    public final FocusRequest request = new FocusRequest();

    /** Asks for the field's focus; answers the unit value once asked. */
    public static Object resolve(Growth growth) {
        growth.request.requestFocus();
        return Unit.INSTANCE;
    }
}
