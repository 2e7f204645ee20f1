/*
 * Checked exception that carries only a message.
 */
package unnamed;

public final class StateException extends Exception {
    public StateException(String str) {
        super(str);
    }
}
