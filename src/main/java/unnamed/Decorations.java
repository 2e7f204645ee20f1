package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/** Icons, dividers and shadows under the name the topic screens call them by. */
public final class Decorations {
    /** The shadow's colour: black at a fifth. */
    private static final int SHADOW = 0x33000000;

    private Decorations() {
    }

    /** See IconKt.icon. */
    public static void icon(int drawableId, String contentDescription, Modifier2 modifier, float size, long tint, Composer composer, int changed, int defaults) {
        IconKt.icon(drawableId, contentDescription, modifier, size, tint, composer, changed, defaults);
    }

    /** See Dividers.divider. */
    public static void divider(Modifier2 modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /**
     * The modifier followed by a shadow of the shape under what it draws. The renderer has no blur:
     * the shadow is the shape in translucent black, moved down by half the elevation.
     */
    public static ComposeModifier shadow(Modifier2 modifier, final Shape shape, final float elevation) {
        return DrawModifiers.drawBehind(modifier, new Invokable() {
            @Override
            public Object invoke(Object scope) {
                DrawScope draw = (DrawScope) scope;
                Path path = shape.outline(draw.width, draw.height, draw.layoutDirection, draw.density);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(SHADOW);
                int save = draw.canvas.save();
                draw.canvas.translate(0f, draw.toPx(elevation) / 2f);
                draw.canvas.drawPath(path, paint);
                draw.canvas.restoreToCount(save);
                return Unit.INSTANCE;
            }
        });
    }
}
