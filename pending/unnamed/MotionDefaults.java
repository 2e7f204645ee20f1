/*
 * Creates one shared ChildFactory at class load, built from Updater kind 12.
 */
package unnamed;

public abstract class MotionDefaults {
    public static final ChildFactory defaultSpec;

    static {
        defaultSpec = new ChildFactory(new Updater((byte)12), (byte)0);
    }
}
