/*
 * Holds one shared DefaultValues instance, created when the class initialises.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultValues instance = new DefaultValues();
}
