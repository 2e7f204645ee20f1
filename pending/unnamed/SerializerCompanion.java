/*
 * Exposes the shared ItemSerializer instance typed as a Codec.
 */
package unnamed;

public final class SerializerCompanion {
   public final Codec serializer() {
      return ItemSerializer.INSTANCE;
   }
}
