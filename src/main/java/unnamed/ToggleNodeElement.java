/*
 * Describes a ToggleNode by its value, enabled and active flags: create copies all three into a
 * new node and updateNode copies them into an existing one, while equals and hashCode use the same
 * three fields.
 */
package unnamed;

public final class ToggleNodeElement extends ModifierNodeElement {
   public final Upload value;
   public final boolean isEnabled;
   public final boolean isActive;

   public ToggleNodeElement(Upload value, boolean isEnabled, boolean isActive) {
      this.value = value;
      this.isEnabled = isEnabled;
      this.isActive = isActive;
   }

   @Override
   public boolean equals(Object o) {
      if (o instanceof ToggleNodeElement) {
         ToggleNodeElement other = (ToggleNodeElement)o;
         if (Intrinsics.areEqual(this.value, other.value) && this.isEnabled == other.isEnabled && this.isActive == other.isActive) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final ModifierNodeBase create() {
      ToggleNode node = new ToggleNode();
      node.value = this.value;
      node.enabled = this.isEnabled;
      node.active = this.isActive;
      return node;
   }

   @Override
   public int hashCode() {
      // The value hash times 31 is combined with isEnabled by HashUtil.hashAppend, then the
      // Boolean hash of isActive is added; value must be non-null or this throws.
      int hash = HashUtil.hashAppend(this.value.hashCode() * 31, 31, this.isEnabled);
      return Boolean.hashCode(this.isActive) + hash;
   }

   @Override
   public final void updateNode(ModifierNodeBase o) {
      ToggleNode node = (ToggleNode)o;
      node.value = this.value;
      node.enabled = this.isEnabled;
      node.active = this.isActive;
   }
}
