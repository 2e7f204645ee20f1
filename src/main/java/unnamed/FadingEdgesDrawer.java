package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

/**
 * The fading edges of VisionScreenKt.scrollableWithMaxHeight (kind 2, drawn with the content):
 * the text fades out at the top while it is scrolled down and at the bottom while more lies below,
 * so a cut line tells that the box scrolls. The content is drawn into its own layer first, so the
 * fade takes away only the text and not what lies under the box.
 */
public final class FadingEdgesDrawer implements UnaryFunction {
    /** Height of each fading edge, in dp. */
    private static final float EDGE_DP = 16.0F;

    private final ScrollOffsetState scrollState;
    public final byte kind;

    public FadingEdgesDrawer(ScrollOffsetState scrollState, byte kind) {
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        DrawScope scope = (DrawScope) value;
        Canvas canvas = scope.canvas;
        float width = scope.width;
        float height = scope.height;
        int save = canvas.saveLayer(0.0F, 0.0F, width, height, null);
        scope.finish();
        float edge = Math.min(scope.A(EDGE_DP), height / 2.0F);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        if (this.scrollState.getValue() > 0) {
            paint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, edge, 0xff000000, 0x00000000, Shader.TileMode.CLAMP));
            canvas.drawRect(0.0F, 0.0F, width, edge, paint);
        }
        if (this.scrollState.getValue() < this.scrollState.getMaxValue()) {
            paint.setShader(new LinearGradient(0.0F, height - edge, 0.0F, height, 0x00000000, 0xff000000, Shader.TileMode.CLAMP));
            canvas.drawRect(0.0F, height - edge, width, height, paint);
        }
        canvas.restoreToCount(save);
        return Unit.INSTANCE;
    }
}
