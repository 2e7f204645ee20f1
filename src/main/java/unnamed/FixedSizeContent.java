/*
 * Takes a composer and an integer of flags. When the composer says the group must run, it lays out
 * a box sized to width by height; otherwise it skips to the group's end. It returns the unit value
 * either way.
 */
package unnamed;

// Composable content that emits a box sized to the given width and height.
public final class FixedSizeContent implements Function2 {
    public final float width;
    public final float height;

    public FixedSizeContent(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        ProtoWriter composer = (ProtoWriter) object;
        int intValue = ((Number) obj).intValue();
        // Passes the flags' low bit, and whether the two low bits differ from 2, to shouldExecute;
        // e.g. flags 2 give 0 and false.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            BoxContent.layout(SizeModifiers.size(Modifiers.INSTANCE, this.width, this.height), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
