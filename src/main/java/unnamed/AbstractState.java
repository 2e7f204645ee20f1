/*
 * Abstract ka subclass that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractState extends ka {
    public AbstractState() {
    }
}
