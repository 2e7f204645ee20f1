package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The popup policy of a modal bottom sheet (see PopupLayer): its content is as wide as the view,
 * up to maxWidth, at the bottom of the view over a scrim; a tap on the scrim asks to close it.
 */
final class SheetPlacement implements PopupPolicy {
    private static final long SCRIM = ColorValue.fromArgb(0x52000000);
    private final Action onDismiss;
    private final float maxWidth;

    SheetPlacement(Action onDismiss, float maxWidth) {
        this.onDismiss = onDismiss;
        this.maxWidth = maxWidth;
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public long scrimColor() {
        return SCRIM;
    }

    @Override
    public void onOutsideTap() {
        if (this.onDismiss != null) {
            this.onDismiss.invoke();
        }
    }

    @Override
    public MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
        long window = PopupLayer.windowSize(scope);
        final int width = (int) (window >> 32);
        final int height = (int) window;
        int sheetWidth = Math.min(width, scope.roundToPx(this.maxWidth));
        // The sheet leaves the top 48 dp of the view to the scrim, as a full-height sheet does.
        long childConstraints = BitUtil.create(sheetWidth, sheetWidth, 0, Math.max(0, height - scope.roundToPx(48.0F)));
        final ArrayList<se2> placeables = new ArrayList<>();
        for (Object measurable : measurables) {
            placeables.add(((Measurable) measurable).measure(childConstraints));
        }
        return scope.createLayout(0, 0, EmptyMap.INSTANCE, new ValueConsumer() {
            @Override
            public Object accept(Object target) {
                for (se2 placeable : placeables) {
                    ((PlacementTarget) target).place(placeable, (width - placeable.width) / 2, height - placeable.height);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SheetPlacement && ((SheetPlacement) other).onDismiss == this.onDismiss
                && ((SheetPlacement) other).maxWidth == this.maxWidth;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.onDismiss) * 31 + Float.floatToIntBits(this.maxWidth);
    }
}
