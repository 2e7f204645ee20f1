/*
 * Captures the arguments of one LabeledListContent.render call so that invoke can replay them with
 * a composer.
 */
package unnamed;

import java.util.List;

public final class TextFieldRenderer implements Callback2 {
    public final long $duration;
    public final byte $flags;
    public final UiModifier $iconColor;
    public final String $label;
    public final List $items;
    public final boolean $selected;
    public final boolean $enabled;
    public final float $weight;
    public final int $changed;
    public final boolean $visible;
    public final short $default;

    public TextFieldRenderer(String label, List items, boolean enabled, UiModifier iconColor, boolean selected, boolean visible, long duration, int flags, float weight, int changed, int defaultMask) {
        this.$label = label;
        this.$items = items;
        this.$enabled = enabled;
        this.$iconColor = iconColor;
        this.$selected = selected;
        this.$visible = visible;
        this.$duration = duration;
        // flags and defaultMask are narrowed to byte and short, so bits above those widths are
        // dropped.
        this.$flags = (byte) flags;
        this.$weight = weight;
        this.$changed = changed;
        this.$default = (short) defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        UiComposer uiComposer = (UiComposer) composer;
        // Bit 0 is forced into the changed value before WireTypes.updateFlags. The second invoke
        // argument is ignored.
        LabeledListContent.render(this.$label, this.$items, this.$enabled, this.$iconColor, this.$selected, this.$visible, this.$duration, this.$flags, this.$weight, uiComposer, WireTypes.updateFlags(this.$changed | 1), this.$default);
        return UnitValue.INSTANCE;
    }
}
