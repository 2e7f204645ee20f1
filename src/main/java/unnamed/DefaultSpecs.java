/*
 * Holds one shared ChildFactory, built once from a SystemClock2 instance.
 */
package unnamed;

public abstract class DefaultSpecs {
   public static final ChildFactory defaultSpec;

   static {
      SystemClock2 clock = new SystemClock2((byte)1);
      defaultSpec = new ChildFactory(clock, (byte)0);
   }
}
