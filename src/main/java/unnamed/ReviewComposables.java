package unnamed;

/**
 * The review screens' own controls: the wide action button of the overview (its call to action,
 * review_cta) and of the end sheets, and the overview's progress ring.
 */
public final class ReviewComposables {
    private static final int ACTION_BUTTON_KEY = -1046718043;

    private ReviewComposables() {
    }

    /**
     * A wide button: the label (after the icon, when one is given) in a pill of the given height,
     * filled (the container is color when it is given, else the theme's primary) or outlined
     * (style Outlined), tagged testTag. The two flags and the last object stand for options the
     * callers leave at their defaults. Default mask: bit 2 the modifier, bit 3 the colour, bit 4 the
     * style, bit 5 the icon, bit 8 the height, bit 10 the tag.
     */
    public static void ActionButton(String text, Action onClick, Modifier2 modifier, long color, ButtonStyle style, Integer iconRes,
            boolean flag, boolean flag2, float height, Object extra, String testTag, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startReplaceGroup(ACTION_BUTTON_KEY);
        Modifier2 chain = (defaults & 4) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        if ((defaults & 0x100) == 0) {
            chain = Sizes.height(chain, height);
        }
        if ((defaults & 0x400) == 0 && testTag != null) {
            chain = TestTagElement.testTag(chain, testTag);
        }
        TextColors scheme = Buttons.colors(composer);
        boolean outlined = (defaults & 0x10) == 0 && style == ButtonStyle.Outlined;
        long container = outlined ? ColorValue.TRANSPARENT : (defaults & 8) == 0 && color != 0L ? color : scheme.primary;
        long content = outlined ? scheme.primary : scheme.onPrimary;
        Integer icon = (defaults & 0x20) == 0 ? iconRes : null;
        Buttons.button(onClick, chain, true, container, content, outlined ? scheme.outline : 0L, 24.0F,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, next, flags) -> {
                    Composer inner = (Composer) next;
                    if (icon != null) {
                        inner.startReplaceGroup(ACTION_BUTTON_KEY + 1);
                        IconKt.icon(icon, null, Layouts.paddingAll4(IdentityModifier.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F), 20.0F, content, inner, 0, 0);
                        inner.endReplaceGroup();
                    } else {
                        inner.startReplaceGroup(ACTION_BUTTON_KEY + 2);
                        inner.endReplaceGroup();
                    }
                    Texts.text(text, IdentityModifier.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 0x3fffd);
                    return Unit.INSTANCE;
                }, composer);
        composer.endReplaceGroup();
    }

    /**
     * A ring of the given progress (0 to 1) in color over a faint full ring, strokeWidth dp wide (6 dp
     * when 0), with content (a composable lambda of no parameters) centred in it.
     */
    public static void ProgressRing(float progress, long color, Modifier2 modifier, float strokeWidth, Object content, Composer composer,
            int changed) {
        composer.startReplaceGroup(ACTION_BUTTON_KEY + 3);
        float width = strokeWidth > 0.0F ? strokeWidth : 6.0F;
        Modifier2 ring = ObjectsKt.drawBehind(modifier != null ? modifier : IdentityModifier.INSTANCE, (ValueConsumer) value -> {
            DrawScope scope = (DrawScope) value;
            float stroke = scope.toPx(width);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            android.graphics.RectF bounds = new android.graphics.RectF(stroke / 2, stroke / 2, scope.width - stroke / 2,
                    scope.height - stroke / 2);
            paint.setColor(ColorValue.toArgb(ColorValue.withAlpha(0.2F, color)));
            scope.canvas.drawArc(bounds, 0.0F, 360.0F, false, paint);
            paint.setColor(ColorValue.toArgb(color));
            paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
            scope.canvas.drawArc(bounds, -90.0F, 360.0F * progress, false, paint);
            return Unit.INSTANCE;
        });
        KitNodes.box(Layouts.CENTER, ring, composer);
        KitNodes.content(content, composer, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** The end sheet's buttons (ReviewEndSheet): the same wide button as ActionButton. */
    public static void actionButton(String text, Action onClick, Modifier2 modifier, long color, ButtonStyle style, Integer iconRes,
            boolean flag, boolean flag2, float height, Object extra, String testTag, Composer composer, int changed, int changed1,
            int defaults) {
        ActionButton(text, onClick, modifier, color, style, iconRes, flag, flag2, height, extra, testTag, composer, changed, changed1,
                defaults);
    }
}
