/*
 * Abstract BaseSupport subclass adding no members; usable only through subclasses.
 */
package unnamed;

public abstract class AbstractSupport extends BaseSupport {
}
