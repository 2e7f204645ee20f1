package unnamed;

public abstract class MotionSpecs {
    public static final CubicCurveEasing standardEasing;
    /**
     * Both specs are built once, when the class loads.
     */
    public static final Logger2 defaultSpec;
    /** The scan band's cycle easing: the linear one, since the band's drawing eases the sweep itself. */
    public static final Logger2 EASING;
    static {
        standardEasing = new CubicCurveEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicCurveEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicCurveEasing(0.4f, 0.0f, 1.0f, 1.0f);
        defaultSpec = new Logger2((byte)12);
        EASING = defaultSpec;
    }

}
