/*
 * Holds one shared Adapter, built once at class load from an AdapterConfig of kind 28.
 */
package unnamed;

public abstract class AdapterHolder {
    public static final Adapter defaultAdapter;

    static {
        AdapterConfig config = new AdapterConfig((byte) 28);
        defaultAdapter = new Adapter(config, (byte) 1);
    }
}
