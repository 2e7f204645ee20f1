package unnamed;

/**
 * Dispatcher2 under the name the scan overlay builds its band drawing by (kind 9: the sweep or
 * the slanted shimmer over the photo bounds, CameraScanOverlayAnimUtil.showScanContent).
 */
public final class DrawLambda extends Dispatcher2 {
    public DrawLambda(Object arg1, Object arg2, Object arg3, Object arg4, byte kind) {
        super(arg1, arg2, arg3, arg4, kind);
    }
}
