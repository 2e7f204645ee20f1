/*
 * Declares a two-step value handler, plus a helper that sends null on a channel.
 */
package unnamed;

public interface ValueHandler {
    static void notifyEmpty(Chan channel) {
        channel.send(null, false);
    }

    Object apply(ResumeContext context, Object value);

    Object transform(Object value);
}
