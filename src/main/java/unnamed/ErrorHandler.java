/*
 * A modifier part that pairs an ErrorReporter with a mode byte and holds both unchanged.
 */
package unnamed;

public final class ErrorHandler implements ModifierPart {
    public final byte mode;
    public final ErrorReporter handler;

    public ErrorHandler(ErrorReporter handler, byte mode) {
        this.mode = mode;
        this.handler = handler;
    }
}
