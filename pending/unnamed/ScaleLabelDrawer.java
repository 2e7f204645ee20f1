/*
 * Draw callback that fills a narrow rectangle next to one stored offset of a text layout, tinted
 * by an animation. Nothing is drawn when anim is null, or when index is null or outside the
 * layout's offsets list. Otherwise the offset is clamped to 0..length of textLayout.a.a.f and
 * turned into an x value and a y value through the layout.
 */
package unnamed;

import java.util.ArrayList;

public final class ScaleLabelDrawer implements r11 {
    public final Integer index;
    public final AnimatedFloat anim;
    public final FontDownloader layout;
    public final long timeOffset;
    public final float height;

    public ScaleLabelDrawer(Integer index, AnimatedFloat anim, FontDownloader layout, long timeOffset, float height) {
        this.index = index;
        this.anim = anim;
        this.layout = layout;
        this.timeOffset = timeOffset;
        this.height = height;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ArrayList offsets = (ArrayList) this.layout.offsets;
        PaintScope scope = (PaintScope) obj;
        ht3 textLayout = (ht3) obj2;
        AnimatedFloat anim = this.anim;
        if (anim != null) {
            Integer num = this.index;
            if (num != null && num.intValue() >= 0 && num.intValue() < offsets.size()) {
                int offset = CursorUtil.clamp(((Number) offsets.get(num.intValue())).intValue(), 0, textLayout.a.a.f.length());
                float left = textLayout.e(offset, true);
                float bottom = textLayout.f(textLayout.b.d(offset));
                float floatValue = ((Number) anim.state.getValue()).floatValue();
                long j = this.timeOffset;
                long tint = BasicColors.b(floatValue, j);
                // Example: height 20 gives lift 17.2, so the rectangle starts 17.2 above the y
                // value and is 21.6 tall, with a width of 2 converted by scope.toPixels.
                float lift = 0.86f * this.height;
                // Offsets and sizes are two floats packed into one long (x in the high half)
                PaintScope.fillRect(scope, tint, (4294967295L & Float.floatToRawIntBits(bottom - lift)) | ((long) Float.floatToRawIntBits(left) << 32), ((long) Float.floatToRawIntBits(scope.toPixels(2.0f)) << 32) | (Float.floatToRawIntBits(this.height * 1.08f) & 4294967295L), 0.0f, 120);
            }
        }
        return y34.a;
    }
}
