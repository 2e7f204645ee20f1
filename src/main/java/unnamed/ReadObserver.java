package unnamed;

/** Told each state read while the snapshot it is given to is current: invoke(state). */
public interface ReadObserver extends Invokable {
}
