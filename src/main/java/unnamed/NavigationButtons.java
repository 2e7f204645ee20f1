/*
 * Draws an icon button as two nested boxes. The outer box takes the click handling and a fixed 48
 * by 48 dp size. The inner box is sized to the icon's default width and height, and its drawBehind
 * callback paints the icon. iconButton chooses the modifier and the tint. draw then builds one
 * Path from the vector tree through addGroup, scales it from viewport units to the drawn area and
 * fills it with anti-aliasing.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Icon buttons that show a vector icon (the date picker's month arrows): a 48 dp tap target with the
 * icon at its default size in its centre, filled in the content colour, faded while disabled.
 */
public final class NavigationButtons {
    private NavigationButtons() {
    }

    /** Bit 3 of defaults leaves the modifier at its default. */
    public static void iconButton(Action onClick, VectorIcon icon, String contentDescription, Modifier2 modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        // A null modifier also falls back to the identity modifier, so the click and size elements
        // always have a chain to extend.
        Modifier2 base = (defaults & 8) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        long content = ((ColorValue) composer.consume(ContentColor.LOCAL)).value;
        // While disabled, the tint is the content colour at alpha 0.38.
        final long tint = enabled ? content : ColorValue.withAlpha(0.38F, content);
        // The cast means any VectorIcon that is not a VectorImage fails here with a
        // ClassCastException.
        final VectorImage image = (VectorImage) icon;
        KitNodes.box(WindowBoundsProvider.centerAlignment,
                ClickableKt.clickable(base, enabled, null, null, onClick, 6).then(new SizeElement(48.0F, 48.0F, 48.0F, 48.0F, true)), composer);
        Modifier2 size = IdentityModifier.INSTANCE.then(
                new SizeElement(image.defaultWidth, image.defaultHeight, image.defaultWidth, image.defaultHeight, true));
        // image and tint are final locals, so the anonymous callback captures them and reuses them
        // each time the area is drawn.
        KitNodes.box(WindowBoundsProvider.centerAlignment, DrawModifiers.drawBehind(size, new Invokable() {
            @Override
            public Object invoke(Object scope) {
                draw((DrawScope) scope, image, tint);
                return Unit.INSTANCE;
            }
        }), composer);
        composer.end(true);
        composer.end(true);
    }

    /** The image's paths, scaled from its viewport to the area, filled with the colour. */
    static void draw(DrawScope scope, VectorImage image, long color) {
        Path path = new Path();
        addGroup(path, image.root);
        Matrix scale = new Matrix();
        // Example: with a 24 by 24 viewport drawn into 48 by 48 px, both factors are 2, so a point
        // at (12, 6) lands at (24, 12).
        scale.setScale(scope.width / image.viewportWidth, scope.height / image.viewportHeight);
        path.transform(scale);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        scope.canvas.drawPath(path, paint);
    }

    /**
     * Walks the group tree depth first and appends every path to the single shared Path. Children
     * that are neither groups nor paths are skipped, and segment types other than the four handled
     * here are ignored.
     */
    private static void addGroup(Path path, VectorGroupSpec group) {
        for (Object child : group.children) {
            if (child instanceof VectorGroupSpec) {
                addGroup(path, (VectorGroupSpec) child);
            } else if (child instanceof VectorPath) {
                for (Object segment : ((VectorPath) child).pathData) {
                    if (segment instanceof MoveTo) {
                        path.moveTo(((MoveTo) segment).x, ((MoveTo) segment).y);
                    } else if (segment instanceof LineTo) {
                        path.lineTo(((LineTo) segment).x, ((LineTo) segment).y);
                    } else if (segment instanceof RelativeLineTo) {
                        // Relative lines are offsets from the current point, not from the viewport
                        // origin.
                        path.rLineTo(((RelativeLineTo) segment).dx, ((RelativeLineTo) segment).dy);
                    } else if (segment instanceof Close) {
                        path.close();
                    }
                }
            }
        }
    }
}
