/*
 * Returns the shared ContextSerializer instance as a Codec on every call.
 */
package unnamed;

public final class ContextSerializerHolder {
   public final Codec serializer() {
      return ContextSerializer.INSTANCE;
   }
}
