/*
 * Supplies an offset from a state created lazily on the first getOffset call, plus an enabled flag
 * that starts false.
 */
package unnamed;

public final class OffsetHolder implements OffsetSource {
   public Factory lazyFactory;
   public Flag offsetState;
   public final Flag enabledState = FlagsUtil.of(false);

   public final long getOffset() {
      Flag state = this.offsetState;
      // With no factory the offset starts as Offset2.ZERO, and later calls reuse the stored state.
      if(state == null) {
         Factory factory = this.lazyFactory;
         state = FlagsUtil.of(factory != null?(Offset2)factory.create():Offset2.ZERO);
         this.offsetState = state;
         // the factory is only needed until the state exists
         this.lazyFactory = null;
      }

      return ((Offset2)state.getValue()).packed;
   }

   public final boolean isEnabled() {
      return ((Boolean)this.enabledState.getValue()).booleanValue();
   }
}
