package unnamed;

/** A state of a load, as DoneState (the finished results) is one. */
public interface LoadState {
}
