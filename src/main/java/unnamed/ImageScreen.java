package unnamed;

import android.graphics.Bitmap;

/**
 * The photo screen of the add-word screen: the photo being read, with its recognised words to
 * pick from. It is the vision screen's content (VisionScreenKt.VisionContent), called with the
 * add-word screen's arguments in that function's order; callbacks of one value are handed on as
 * the functions (UnaryFunction) that it calls.
 */
public final class ImageScreen {
    private ImageScreen() {
    }

    public static void show(PhotoAnalysis analysis, String imageId, Dimension dimension, Action onConfirm, ValueConsumer onDiscard, Bitmap bitmap,
            Action onRetake, boolean fromCamera, Action onCamera, boolean isPicking, Object exportStyle, Object scanSweep, boolean animations,
            ValueConsumer onClear, UiComposer composer, int changed, int changed1) {
        VisionScreenKt.VisionContent((ScanTarget) (Object) analysis, imageId, (w52) (Object) dimension, onConfirm, asFunction(onDiscard), bitmap,
                onRetake, fromCamera, onCamera, isPicking, (ExportStyle) exportStyle, (SweepSpec) scanSweep, animations, asFunction(onClear),
                (j21) (Object) composer, changed, changed1);
    }

    private static UnaryFunction asFunction(final ValueConsumer consumer) {
        if (consumer == null || consumer instanceof UnaryFunction) {
            return (UnaryFunction) consumer;
        }
        return new UnaryFunction() {
            @Override
            public Object i(Object value) {
                return consumer.accept(value);
            }
        };
    }
}
