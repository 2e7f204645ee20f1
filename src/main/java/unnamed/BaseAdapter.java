/*
 * Abstract subclass of ka that declares no members of its own.
 */
package unnamed;

public abstract class BaseAdapter extends ka {
}
