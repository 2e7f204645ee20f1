/*
 * Stateless sign-in state with one shared INSTANCE, where every NotSignedIn compares equal and all
 * share one fixed hash. serializer returns a Codec from a lazily created value that
 * DrawHelper.lazyOf builds from ProviderFactory kind 14 in PUBLICATION mode.
 */
package unnamed;

@SerializableType
public final class NotSignedIn implements SignInState {
   public static final NotSignedIn INSTANCE = new NotSignedIn();
   public static final LazyValue serializerLazy;

   static {
      ProviderFactory factory = new ProviderFactory((byte)14);
      serializerLazy = DrawHelper.lazyOf(LazyMode.PUBLICATION, factory);
   }

   public NotSignedIn() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof NotSignedIn ? true : false;
      }
   }

   @Override
   public final int hashCode() {
      return -1211415880;
   }

   public final Codec serializer() {
      return (Codec)serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "NotSignedIn";
   }
}
