package unnamed;

/** Creation extras that are filled in by the code that makes them. */
public class ExtrasMap extends CreationExtras {
}
