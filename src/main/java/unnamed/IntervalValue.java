package unnamed;

/**
 * The content of one interval of a lazy list: the functions that give the key and the content
 * type of an item from its index within the interval (a null key function means default keys).
 */
public interface IntervalValue {
    ValueFunction getKey();

    ValueFunction contentType();
}
