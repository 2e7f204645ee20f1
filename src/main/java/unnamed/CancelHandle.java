package unnamed;

/** Something that can be cancelled (j21 name). */
public interface CancelHandle {
    void cancel();
}
