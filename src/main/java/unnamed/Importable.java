package unnamed;

/** An event that the components hub's event channel carries to the screens that listen (ContextAdded). */
public interface Importable {
}
