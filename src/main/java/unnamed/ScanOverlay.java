package unnamed;

/**
 * The scan band over the vision photo under the name the photo overlay and the band's drawing
 * (Dispatcher2 kind 9) reach it by; see CameraScanOverlayAnimUtil.
 */
public final class ScanOverlay {
    /** The clear edge colour of the band's gradient. */
    public static final long highlightColor = CameraScanOverlayAnimUtil.defaultColor;

    private ScanOverlay() {
    }

    public static void render(ScanState state, Action bounds, Action dimAlpha, Action alpha, Modifier2 modifier,
            Composer composer, int changed) {
        CameraScanOverlayAnimUtil.showScanState(state, bounds, dimAlpha, alpha, modifier, composer, changed);
    }

    /** The tint over the photo bounds, as strong as alpha says; see CameraScanOverlayAnimUtil.drawScanGlow. */
    public static void drawDim(DrawScope scope, Bounds bounds, float alpha) {
        CameraScanOverlayAnimUtil.drawScanGlow(scope, bounds, alpha);
    }
}
