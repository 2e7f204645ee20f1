package unnamed;

import android.graphics.Paint;

/**
 * The backdrop of VisionPhotoStage (kind 2, drawn behind the stage): the stage colour over the
 * whole stage, shown as far as the photo is, so it fades in and out with the photo's alpha and
 * leaves the stage clear while there is no photo.
 */
public final class VisionStageBackdrop implements UnaryFunction {
    private final long background;
    private final BackupOptions imageAlpha;
    public final byte kind;

    public VisionStageBackdrop(long background, BackupOptions imageAlpha, byte kind) {
        this.background = background;
        this.imageAlpha = imageAlpha;
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        DrawScope scope = (DrawScope) value;
        float alpha = ((Number) this.imageAlpha.value()).floatValue();
        int argb = ColorValue.toArgb(this.background);
        Paint paint = new Paint();
        paint.setColor(argb);
        paint.setAlpha(Math.round((argb >>> 24) * Math.max(0.0F, Math.min(1.0F, alpha))));
        scope.canvas.drawRect(0.0F, 0.0F, scope.width, scope.height, paint);
        return Unit.INSTANCE;
    }
}
