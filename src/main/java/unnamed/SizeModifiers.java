/*
 * Applies the reading text scale that the context holds under sizeKey to a text style: scaled by
 * the reading scale, by its size step alone, or capped at Float.MAX_VALUE.
 */
package unnamed;

public abstract class SizeModifiers {
    public static final Adapter sizeKey = new Adapter(new SystemZoneProvider((byte) 22), (byte) 0);

    public static final w44 maxWidthLimit(w44 modifier, p71 context) {
        return ((ScaledTextStyle) context.lookup(sizeKey)).applyScale((TextStyle2) modifier);
    }

    public static final w44 fixedSize(w44 modifier, p71 context) {
        modifier.getClass();
        ScaledTextStyle limits = (ScaledTextStyle) context.lookup(sizeKey);
        limits.getClass();
        // Taking the min with Float.MAX_VALUE leaves any finite maximum unchanged.
        float size = Math.min(limits.scaleX, Float.MAX_VALUE);
        return ScaledTextStyle.scaleUnits((TextStyle2) modifier, size, size);
    }

    public static final w44 wrapToMaxLimit(w44 modifier, p71 context) {
        return ((ScaledTextStyle) context.lookup(sizeKey)).applyMaxSize((TextStyle2) modifier, Float.MAX_VALUE);
    }

    // Size and fill modifiers in dp, as the screens call them. Sizes are bounds in dp; NaN leaves
    // a bound open. Set bits of a mask leave the value at its default (NaN), in parameter order.
    public static final FillElement FILL_MAX_SIZE = new FillElement(FillDirection.Both, 1.0f);
    public static final FillElement FILL_SIZE = FILL_MAX_SIZE;
    public static final FillElement FILL_MAX_HEIGHT = new FillElement(FillDirection.Vertical, 1.0f);
    public static final FillElement FILL_HEIGHT = FILL_MAX_HEIGHT;
    public static final FillElement fillMaxWidth = new FillElement(FillDirection.Horizontal, 1.0f);
    public static final FillElement fullWidth = fillMaxWidth;

    public static final ComposeModifier fillMaxWidth(Modifier2 modifier, float fraction) {
        return modifier.then(fraction == 1.0f ? fillMaxWidth : new FillElement(FillDirection.Horizontal, fraction));
    }

    public static final ComposeModifier fillWidth(Modifier2 modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static final ComposeModifier height(Modifier2 modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    public static final ComposeModifier width(Modifier2 modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    /** A square of size dp. */
    public static final ComposeModifier size(Modifier2 modifier, float size) {
        return size(modifier, size, size);
    }

    public static final ComposeModifier size(Modifier2 modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    public static final ComposeModifier widthIn(Modifier2 modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max, Float.NaN, true));
    }

    public static final ComposeModifier widthRange(Modifier2 modifier, float min, float max) {
        return widthIn(modifier, min, max, 0);
    }

    public static final ComposeModifier sizeIn(Modifier2 modifier, float min, float max, int mask) {
        return widthIn(modifier, min, max, mask);
    }

    public static final ComposeModifier heightIn(Modifier2 modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max, true));
    }
}
