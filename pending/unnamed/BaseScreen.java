/*
 * Abstract base that adds only one shared static ArrangementImpl, constructed with byte 29.
 */
package unnamed;

public abstract class BaseScreen extends ListNodeBase implements NodeBehavior {
    public static final ArrangementImpl sentinel = new ArrangementImpl((byte) 29);
}
