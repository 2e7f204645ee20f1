/*
 * An event sink that also receives a Throwable through onError.
 */
package unnamed;

public interface ErrorObserver extends EventSink {
    void onError(Throwable error);
}
