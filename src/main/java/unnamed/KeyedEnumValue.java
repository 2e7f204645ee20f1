/*
 * Subclass of KeyedEnumBase with a shared DEFAULT built from a null key and kind 2.
 */
package unnamed;

public final class KeyedEnumValue extends KeyedEnumBase {
   public static final KeyedEnumValue DEFAULT = new KeyedEnumValue((String)null, (byte)2);

   public KeyedEnumValue(String key, byte kind) {
      super(key, kind);
   }
}
