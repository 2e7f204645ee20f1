/*
 * Modifier element that carries a single ColorValue. create builds a CoordinateNode holding it,
 * and update copies it onto an existing node, calling invalidateCoordinates only when the value
 * differs, so re-applying an equal value triggers no invalidation. equals and hashCode depend on
 * the value alone, and hashCode requires it to be non-null.
 */
package unnamed;

final class CoordinateElement extends ModifierNodeElement {
    public final ColorValue value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoordinateElement)) {
            return false;
        }
        CoordinateElement coordinateElement = (CoordinateElement) obj;
        return ObjectsUtil.areEqual(coordinateElement.value, this.value);
    }

    public CoordinateElement(ColorValue colorValue) {
        this.value = colorValue;
    }

    @Override
    public final ModifierNodeBase create() {
        return new CoordinateNode(this.value);
    }

    @Override
    public final void update(ModifierNodeBase modifierNodeBase) {
        CoordinateNode coordinateNode = (CoordinateNode) modifierNodeBase;
        ColorValue colorValue = this.value;
        if (ObjectsUtil.areEqual(colorValue, coordinateNode.value)) {
            return;
        }
        coordinateNode.value = colorValue;
        coordinateNode.invalidateCoordinates();
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
