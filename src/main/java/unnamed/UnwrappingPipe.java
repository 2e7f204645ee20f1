/*
 * Pairs a ValueConsumer with a pipe; when given another UnwrappingPipe it keeps that wrapper's
 * delegate and drops its consumer.
 */
package unnamed;

public final class UnwrappingPipe implements Pipe {
    public final ValueConsumer consumer;
    public final Pipe delegate;

    public UnwrappingPipe(Pipe pipe, ValueConsumer consumer) {
        pipe.getClass();
        this.consumer = consumer;
        // avoid nesting: wrap the innermost pipe directly
        this.delegate = pipe instanceof UnwrappingPipe ? ((UnwrappingPipe) pipe).delegate : pipe;
    }
}
