package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

/**
 * One-argument blocks over a shared flag array, picked by kind. Kind 29 draws the topic
 * preview's content and, when the preview's measure policy found the text taller than the box
 * (flags[0], see LabelMeasurePolicy), fades its bottom edge out so that the cut shows.
 */
public final class FlagConsumer implements ValueConsumer {
    /** The height of the fade, in dp. */
    private static final float FADE = 24.0F;

    public final boolean[] flags;
    public final byte kind;

    public FlagConsumer(boolean[] flags, byte kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object accept(Object obj) {
        DrawScope scope = (DrawScope) obj;
        if (!this.flags[0]) {
            scope.finish();
            return Unit.INSTANCE;
        }
        Canvas canvas = scope.canvas;
        int save = canvas.saveLayer(0, 0, scope.width, scope.height, null);
        scope.finish();
        float top = Math.max(0, scope.height - scope.toPx(FADE));
        Paint fade = new Paint();
        fade.setShader(new LinearGradient(0, top, 0, scope.height, 0xFF000000, 0x00000000, Shader.TileMode.CLAMP));
        fade.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(0, top, scope.width, scope.height, fade);
        canvas.restoreToCount(save);
        return Unit.INSTANCE;
    }
}
