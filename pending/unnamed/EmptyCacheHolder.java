/*
 * Holds one static flag, built at class load by FlagsUtil.lazyFlag.
 */
package unnamed;

public abstract class EmptyCacheHolder implements CacheHolder {
   public static final Flag defaultValue;

   static {
      defaultValue = FlagsUtil.lazyFlag(new FlagInitializer(0));
   }
}
