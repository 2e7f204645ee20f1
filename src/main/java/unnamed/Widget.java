package unnamed;

/**
 * The base of {@link BaseComponent}, which only gives its subclasses a shared type below it. The
 * first commit calls no member of it.
 */
public abstract class Widget {
}
