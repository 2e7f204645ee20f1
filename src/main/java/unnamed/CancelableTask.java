/*
 * Contract for work that can be started and later cancelled.
 */
package unnamed;

public interface CancelableTask {
    void start();

    void cancel();
}
