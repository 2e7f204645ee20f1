/*
 * Adapts a DelayedRunner call to the Action interface: the runner, slot action, delay config,
 * timeout and extras are fixed at construction, and each invoke passes them to run unchanged and
 * returns Unit.
 */
package unnamed;

public final class DelayedAction implements Action {
   public final DelayedRunner runner;
   public final Action scope;
   public final DelayConfig config;
   public final long timeout;
   public final Extras handler;

   @Override
   public final Object invoke() {
      runner.run(scope, config, timeout, handler);
      return Unit.INSTANCE;
   }

   public DelayedAction(DelayedRunner runner, Action slot, DelayConfig delay, long timeout, Extras handler) {
      this.runner = runner;
      this.scope = slot;
      this.config = delay;
      this.timeout = timeout;
      this.handler = handler;
   }
}
