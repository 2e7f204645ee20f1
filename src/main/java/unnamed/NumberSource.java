package unnamed;

/** The day a date picker has chosen, as epoch milliseconds at its UTC midnight (b), or null while none is. */
public interface NumberSource {
    Number b();
}
