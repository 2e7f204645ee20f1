package unnamed;

/** A JSON primitive that is not the number asked for (kotlinx's JsonPrimitive.long failing). */
public final class qe1 extends NumberFormatException {
    public qe1(String message) {
        super(message);
    }
}
