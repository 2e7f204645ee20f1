/*
 * Holds an immutable set of drawing settings for a shape and turns them into a ShapeModifierNode.
 * create builds a fresh node by copying all nine fields one by one, while update pushes the same
 * values into an existing node through updateProperties, so both paths must be extended together
 * whenever a field is added. equals and hashCode cover exactly those nine fields, so two elements
 * built from equal inputs compare equal and hash alike.
 */
package unnamed;

final class ShapeModifierElement extends ModifierNode {
    public final ShapeState shape;
    public final SurfaceShapeKind surfaceShape;
    public final boolean clip;
    public final boolean antiAlias;
    public final PaintSpec paint;
    public final ColorMatrixSpec colorMatrix;
    public final DrawableSpec colorDrawable;
    public final boolean dither;
    public final PackRef roomDatabase;

    /**
     * Parameters arrive in a different order from the field declarations, with packRef first and
     * the three booleans last; clip, antiAlias and dither share a type, so swapping them at a call
     * site would still compile.
     */
    public ShapeModifierElement(PackRef packRef, DrawableSpec colorDrawable, PaintSpec paint, ColorMatrixSpec colorMatrix, SurfaceShapeKind surfaceShape, ShapeState shape, boolean clip, boolean antiAlias, boolean dither) {
        this.shape = shape;
        this.surfaceShape = surfaceShape;
        this.clip = clip;
        this.antiAlias = antiAlias;
        this.paint = paint;
        this.colorMatrix = colorMatrix;
        this.colorDrawable = colorDrawable;
        this.dither = dither;
        this.roomDatabase = packRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ShapeModifierElement.class == obj.getClass()) {
            ShapeModifierElement shapeModifierElement = (ShapeModifierElement) obj;
            // shape is dereferenced here and must be non-null; surfaceShape is compared by
            // identity, and the four nullable fields go through Comparisons.areEqual.
            return this.shape.equals(shapeModifierElement.shape) && this.surfaceShape == shapeModifierElement.surfaceShape && this.clip == shapeModifierElement.clip && this.antiAlias == shapeModifierElement.antiAlias && Comparisons.areEqual(this.paint, shapeModifierElement.paint) && Comparisons.areEqual(this.colorMatrix, shapeModifierElement.colorMatrix) && Comparisons.areEqual(this.colorDrawable, shapeModifierElement.colorDrawable) && this.dither == shapeModifierElement.dither && Comparisons.areEqual(this.roomDatabase, shapeModifierElement.roomDatabase);
        }
        return false;
    }

    @Override
    public final ListNodeBase create() {
        ShapeModifierNode node = new ShapeModifierNode();
        node.shape = this.shape;
        node.surfaceShape = this.surfaceShape;
        node.clip = this.clip;
        node.antiAlias = this.antiAlias;
        node.paint = this.paint;
        node.colorMatrix = this.colorMatrix;
        node.colorDrawable = this.colorDrawable;
        node.dither = this.dither;
        node.roomDatabase = this.roomDatabase;
        return node;
    }

    @Override
    public final void update(ListNodeBase listNodeBase) {
        // The cast throws ClassCastException if the node passed in is not a ShapeModifierNode.
        ShapeModifierNode node = (ShapeModifierNode) listNodeBase;
        ColorMatrixSpec colorMatrix = this.colorMatrix;
        DrawableSpec colorDrawable = this.colorDrawable;
        // updateProperties takes dither before clip and antiAlias, unlike the constructor, so the
        // argument order here follows that method's signature.
        node.updateProperties(this.roomDatabase, colorDrawable, this.paint, colorMatrix, this.surfaceShape, this.shape, this.dither, this.clip, this.antiAlias);
    }

    @Override
    public final int hashCode() {
        // Folds shape, then surfaceShape, then each boolean through Format.hashBoolean with
        // multiplier 31; a null paint, colorMatrix, colorDrawable or roomDatabase adds 0, while
        // shape and surfaceShape must be non-null.
        int f = Format.hashBoolean(Format.hashBoolean((this.surfaceShape.hashCode() + (this.shape.hashCode() * 31)) * 31, 31, this.clip), 31, this.antiAlias);
        PaintSpec paint = this.paint;
        int hashCode = (f + (paint != null ? paint.hashCode() : 0)) * 31;
        ColorMatrixSpec colorMatrix = this.colorMatrix;
        int hashCode2 = (hashCode + (colorMatrix != null ? colorMatrix.hashCode() : 0)) * 31;
        DrawableSpec colorDrawable = this.colorDrawable;
        int f2 = Format.hashBoolean((hashCode2 + (colorDrawable != null ? colorDrawable.hashCode() : 0)) * 31, 31, this.dither);
        PackRef packRef = this.roomDatabase;
        return f2 + (packRef != null ? packRef.hashCode() : 0);
    }
}
