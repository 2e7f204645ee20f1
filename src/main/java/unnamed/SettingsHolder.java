/*
 * Holds a single Payload reference that is set at construction.
 */
package unnamed;

public final class SettingsHolder {
   public final Payload wrapped;

   public SettingsHolder(Payload wrapped) {
      this.wrapped = wrapped;
   }
}
