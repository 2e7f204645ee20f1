/*
 * Suspend block that resets its owner, loads the value for its key, and writes that value to both
 * the owner's store state and its current value.
 */
package unnamed;

public final class LoadInitialSuspend extends SuspendBlock implements ValueConsumer {
   public final BackupOptions owner;
   public final Object key;

   public LoadInitialSuspend(BackupOptions owner, Object key, CoroutineContinuation continuation) {
      super(1, continuation);
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final Object accept(Object continuation) {
      // Each accept builds a fresh block bound to the given continuation and runs it directly. The
      // caller gets unit, not the loaded value.
      LoadInitialSuspend step = new LoadInitialSuspend(this.owner, this.key, (CoroutineContinuation)continuation);
      UnitValue unit = UnitValue.INSTANCE;
      step.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed in is rethrown before any work starts.
      ResultChecks.throwOnFailure(result);
      BackupOptions owner = this.owner;
      // Reset comes before load, so the load sees the reset owner. Both states then receive the
      // same loaded object.
      owner.reset();
      Object value = owner.load(this.key);
      owner.store.state.setValue(value);
      owner.current.setValue(value);
      return UnitValue.INSTANCE;
   }
}
