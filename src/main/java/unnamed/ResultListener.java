/*
 * An Attachment callback with an optional no-op start hook and a required error handler.
 */
package unnamed;

public interface ResultListener extends Attachment {
    default void onStart() {
    }

    void onError(ErrorInfo infoError);
}
