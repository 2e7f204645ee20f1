package unnamed;

/** A switch read when it is needed; get() answers a Boolean. */
public interface FlagProvider {
    Object get();
}
