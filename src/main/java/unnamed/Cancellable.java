package unnamed;

/** Work that can be called off (the text toolbar's pending work; a scroll's job in DispatchLambda). */
public interface Cancellable {
    void cancel();
}
