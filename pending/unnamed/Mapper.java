package unnamed;

/**
 * It declares a single abstract method, so a lambda can implement it.
 */
public interface Mapper {
    b64 map(z14 input);
}
