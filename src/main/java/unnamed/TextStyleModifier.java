/*
 * Writes its lineSpacing and includePadding into the incoming TextStyleAttributes and returns it.
 * When the incoming value is null or of another type, a new TextStyleAttributes is created
 * instead.
 */
package unnamed;

public final class TextStyleModifier extends ModifierNodeBase implements TextModifier
{
    public boolean includePadding;
    public float lineSpacing;
    
    @Override
    public final Object applyTo(final Density2 density2, final Object o) {
        TextStyleAttributes secondRunIfAvailable = null;
        if (o instanceof TextStyleAttributes) {
            secondRunIfAvailable = (TextStyleAttributes)o;
        }
        if (secondRunIfAvailable == null) {
            secondRunIfAvailable = new TextStyleAttributes();
        }
        // The object is changed in place, so any other values it already carries stay as they
        // were.
        secondRunIfAvailable.lineSpacing = this.lineSpacing;
        secondRunIfAvailable.includePadding = this.includePadding;
        return secondRunIfAvailable;
    }
}
