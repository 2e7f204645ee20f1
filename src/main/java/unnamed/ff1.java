package unnamed;

/**
 * The JSON null under the short name that the font manifest parser checks for.
 */
public abstract class ff1 extends of1 {
}
