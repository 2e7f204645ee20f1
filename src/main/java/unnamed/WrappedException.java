/*
 * Exception that passes its message and cause straight to MessageException.
 */
package unnamed;

public final class WrappedException extends MessageException {
   public WrappedException(String message, Throwable cause) {
      super(message, cause);
   }
}
