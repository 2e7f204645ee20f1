package unnamed;

/**
 * What an effect's body is handed when it starts (the disposable effect scope: Dispatcher2 kinds
 * 2, 3 and 6 take their input under this name); lifecycle files use the name for an event too.
 */
public interface Event {
}
