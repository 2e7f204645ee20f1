package unnamed;

/**
 * An emoji of a font's emoji table as a TextInputFilter is asked about it (acceptInput's entry);
 * no member of it is called yet.
 */
public interface ad4 {
}
