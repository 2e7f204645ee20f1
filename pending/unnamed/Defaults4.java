/*
 * Keeps two static constants, each built once at class load.
 */
package unnamed;

public abstract class Defaults4 {
    public static final Dimension defaultDimension = new Dimension((byte) 16);
    public static final FontDownloader defaultSpacing = new FontDownloader((byte) 3);
}
