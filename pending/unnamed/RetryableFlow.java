/*
 * Passes its source and callback to FlowStage and adds no behavior of its own.
 */
package unnamed;

public final class RetryableFlow extends FlowStage {
   public RetryableFlow(FlowSource source, FlowCallback callback) {
      super(source, callback);
   }
}
