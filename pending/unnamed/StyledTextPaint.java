/*
 * Extends Android's TextPaint with cached copies of the last applied blend mode, brush, size,
 * color, draw style, shadow and decoration, so each apply method returns early when its input
 * matches what was applied before. A brush and a solid color exclude each other: applying a color
 * clears the shader, brush and size caches, and a gradient-style brush clears the cached color.
 * Blend mode, shader and stroke settings go through a PaintAdapter wrapped around this paint,
 * which getNativePaint creates lazily.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    public byte blendMode;
    public ShadowStyle shadow;
    public DecorationFlags textDecoration;
    public Lookup drawStyle;
    public PaintAdapter nativePaint;
    public jv brushValue;
    public ValueState shaderState;
    public PackedSize sizeState;
    public BasicColors colorState;

    public StyledTextPaint(int i) {
        super(i);
    }

    /**
     * The adapter is created on the first call and cached, so every later call returns the same
     * wrapper.
     */
    public final PaintAdapter getNativePaint() {
        PaintAdapter paint = this.nativePaint;
        if (paint != null) {
            return paint;
        }
        PaintAdapter created = new PaintAdapter(this);
        this.nativePaint = created;
        return created;
    }

    public final void applyBlendMode(int i) {
        // The field starts at 0, so a first call with 0 does nothing; any other value is forwarded
        // first and recorded afterwards.
        if (i == this.blendMode) {
            return;
        }
        getNativePaint().setBlendMode(i);
        this.blendMode = (byte) i;
    }

    public final void applyBrush(jv brush, long j, float f) {
        // A null brush resets every brush cache and removes the shader but leaves the cached color
        // untouched.
        if (brush == null) {
            this.shaderState = null;
            this.brushValue = null;
            this.sizeState = null;
            setShader(null);
            return;
        }
        if (brush instanceof SolidFill) {
            // A solid fill becomes a plain color, converted by g33.scaleLong with f, and goes
            // through applyColor, which also drops any shader.
            applyColor(g33.scaleLong(f, ((SolidFill) brush).color));
            return;
        }
        if (brush instanceof BrushBase) {
            boolean z = false;
            // z ends true only when both the same brush and the same packed size were applied last
            // time, in which case the cached derived shader is reused.
            if (ObjectsUtil.areEqual(this.brushValue, brush)) {
                PackedSize size = this.sizeState;
                if (size == null ? false : PackedSize.valuesEqual(size.packedValue, j)) {
                    z = true;
                }
            }
            // Both halves NaN: the size is not specified yet
            if (!z && j != 9205357640488583168L) {
                // A new derived state is built only for a changed brush or size, and the shader
                // itself is produced when the state is read just below.
                this.brushValue = brush;
                this.sizeState = new PackedSize(j);
                this.shaderState = StateFactory.derivedStateOf(new ShaderLambda(brush, j, (byte) 0));
            }
            PaintAdapter nativePaint = getNativePaint();
            ValueState state = this.shaderState;
            // If no shader state exists yet, for example when the first brush arrives with an
            // unspecified size, the shader is cleared.
            nativePaint.setShader(state != null ? (Shader) state.getValue() : null);
            this.colorState = null;
            ComposeHelpersKt.applyAlpha(this, f);
            return;
        }
        FunctionHelper.unexpectedType();
    }

    public final void applyColor(long j) {
        BasicColors color = this.colorState;
        // A color is applied only when it differs from the cached one; the packed value 16 is left
        // unapplied, keeping paint and caches as they were.
        if (color == null ? true : !PackedValues.areEqual(color.value, j)) {
            if (j != 16) {
                this.colorState = new BasicColors(j);
                setColor(Coroutines.toArgb(j));
                this.shaderState = null;
                this.brushValue = null;
                this.sizeState = null;
                setShader(null);
            }
        }
    }

    public final void applyDrawStyle(Lookup drawStyle) {
        if (drawStyle == null) {
            return;
        }
        if (ObjectsUtil.areEqual(this.drawStyle, drawStyle)) {
            return;
        }
        this.drawStyle = drawStyle;
        // The EmptyMarker2 style maps to a plain fill; only StrokeStyle carries stroke parameters,
        // and any other type ends in FunctionHelper.unexpectedType after being cached.
        if (drawStyle.equals(EmptyMarker2.INSTANCE)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (drawStyle instanceof StrokeStyle) {
            // Width, miter, join, cap and path effect are copied from the stroke in that order;
            // the miter is set directly on the adapter's internal paint.
            getNativePaint().setStyle(1);
            PaintAdapter nativePaint = getNativePaint();
            nativePaint.setStrokeWidth(((StrokeStyle) drawStyle).width);
            getNativePaint().internalPaint.setStrokeMiter(((StrokeStyle) drawStyle).miter);
            getNativePaint().setStrokeJoin(((StrokeStyle) drawStyle).join);
            getNativePaint().setStrokeCap(((StrokeStyle) drawStyle).cap);
            getNativePaint().setPathEffect(((StrokeStyle) drawStyle).pathEffect);
            return;
        }
        FunctionHelper.unexpectedType();
    }

    public final void applyShadow(ShadowStyle shadow) {
        if (shadow == null) {
            return;
        }
        if (ObjectsUtil.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (shadow.equals(ShadowStyle.NONE)) {
            clearShadowLayer();
            return;
        }
        float f = shadow.blurRadius;
        // Android's setShadowLayer removes the shadow when the radius is 0, so a zero blur is
        // raised to the smallest positive float to keep a sharp shadow.
        if (f == 0.0f) {
            f = Float.MIN_VALUE;
        }
        // The offset packs two floats into one long, x in the high 32 bits and y in the low 32
        // bits, each read back with Float.intBitsToFloat.
        setShadowLayer(f, Float.intBitsToFloat((int) (shadow.offset >> 32)), Float.intBitsToFloat((int) (shadow.offset & 4294967295L)), Coroutines.toArgb(shadow.color));
    }

    public final void applyDecoration(DecorationFlags textDecoration) {
        if (textDecoration == null) {
            return;
        }
        if (ObjectsUtil.areEqual(this.textDecoration, textDecoration)) {
            return;
        }
        this.textDecoration = textDecoration;
        // (mask | 1) == mask tests whether bit 0 is set; mask 3 turns on both underline and
        // strike-through, mask 2 only strike-through.
        setUnderlineText((textDecoration.mask | 1) == textDecoration.mask);
        setStrikeThruText((this.textDecoration.mask | 2) == this.textDecoration.mask);
    }
}
