package unnamed;

/**
 * The JSON primitive under the short name and accessors that the font manifest parser uses:
 * a() the text, b() whether it is a quoted string.
 */
public abstract class of1 extends JsonPrimitive {
    public final String a() {
        return getAsString();
    }

    public final boolean b() {
        return isString();
    }
}
