/*
 * Serializable singleton destination: any two Settings2 values are equal, hash and name are fixed,
 * and the serializer is made lazily by DefaultValueFactory2 with kind 2.
 */
package unnamed;

@Serializable
public final class Settings2 implements Destination{

   public static final Settings2 INSTANCE = new Settings2();

   /**
    * PUBLICATION lets racing first calls each build a serializer, but every caller gets the first
    * stored value.
    */
   public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory2((byte) 2));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Settings2) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return 2003277901;
   }

   @Override
   public final String toString() {
      return "Settings";
   }

   public final KSerializer serializer() {
      return (KSerializer) serializerDelegate.getValue();
   }

}
