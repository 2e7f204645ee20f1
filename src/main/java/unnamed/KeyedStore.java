package unnamed;

/**
 * The store of the reading size and line steps, under the name the reading style screen's steps
 * (ComposeLambdaDispatcher kind 9) take it by: {@code store::setSizeStep}, {@code store::setLineStep}.
 * The font manager is the one there is.
 */
public interface KeyedStore {
    void setSizeStep(int step);

    void setLineStep(int step);
}
