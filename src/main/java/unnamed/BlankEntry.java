package unnamed;

/** A word's source that carries no example or translation (a web page or picture). The concrete kinds extend it. */
public abstract class BlankEntry implements KeyValueEntry {
    protected BlankEntry() {
    }
}
