/*
 * Holds state for a suspended FlowCache.collectFlow call. invokeSuspend stores the resumed result,
 * sets the resume bit on label and calls collectFlow again with this frame, so the cache's code
 * can continue from the recorded label.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendedFlow extends Continuation3 {
   public Serializable cacheKey;
   public Object result;
   public int label;
   public FlowElement element;
   public final FlowCache cache;

   public SuspendedFlow(FlowCache cache, Continuation2 completion) {
      super(completion);
      this.cache = cache;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      // flag the state machine as being resumed
      this.label = Integer.MIN_VALUE | label;
      return this.cache.collectFlow((Object)null, this);
   }
}
